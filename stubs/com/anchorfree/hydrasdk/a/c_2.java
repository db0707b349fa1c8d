// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk.a;

import com.anchorfree.hydrasdk.c.j;

/**
 * Callback for a call that answers no result.
 */
public interface c_2 {
    void a();

    void a(j error);
}

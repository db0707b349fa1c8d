// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk.a;

import com.anchorfree.hydrasdk.c.j;

/**
 * Callback with a result or an error.
 */
public interface b_2<T> {
    void a(T result);

    void a(j error);
}

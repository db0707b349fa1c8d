// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk.callbacks;

import com.anchorfree.hydrasdk.exceptions.HydraException;

/**
 * Callback for a call that answers no result.
 */
public interface CompletableCallback {
    void complete();

    void error(HydraException error);
}

// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk.callbacks;

import com.anchorfree.hydrasdk.exceptions.HydraException;

/**
 * Callback with a result or an error.
 */
public interface Callback<T> {
    void success(T result);

    void failure(HydraException error);
}

// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk.exceptions;

/**
 * The SDK's error.
 */
public class HydraException extends Exception {
    public HydraException(String message) {
        super(message);
    }
}

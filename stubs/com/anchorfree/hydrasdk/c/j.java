// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk.c;

/**
 * The SDK's error.
 */
public class j extends Exception {
    public j(String message) {
        super(message);
    }
}

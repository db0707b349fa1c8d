// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk.api;

/**
 * How to log in.
 */
public final class AuthMethod {
    public static AuthMethod anonymous() {
        return new AuthMethod();
    }
}

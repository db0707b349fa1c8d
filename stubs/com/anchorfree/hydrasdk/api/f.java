// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk.api;

/**
 * How to log in: a() is the anonymous login.
 */
public final class f {
    public static f a() {
        return new f();
    }
}

// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk.api.data;

/**
 * What a started session answers: the location it runs at.
 */
public class ServerCredentials {
    private final String country;

    public ServerCredentials(String country) {
        this.country = country;
    }
}

// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk.a;

/**
 * Traffic listener: the bytes the tunnel has sent and received.
 */
public interface g {
    void a(long sentBytes, long receivedBytes);
}

// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk.callbacks;

/**
 * Traffic listener: the bytes the tunnel has sent and received.
 */
public interface TrafficListener {
    void onTrafficUpdate(long sentBytes, long receivedBytes);
}

// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk.vpnservice.connectivity;

/**
 * The VPN notification's settings, set through a builder: a(title), c() builds.
 */
public final class NotificationConfig {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder a(String title) {
            return this;
        }

        public NotificationConfig c() {
            return new NotificationConfig();
        }
    }
}

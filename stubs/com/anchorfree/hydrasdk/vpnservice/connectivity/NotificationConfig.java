// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk.vpnservice.connectivity;

/**
 * The VPN notification's settings, set through a builder.
 */
public final class NotificationConfig {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder title(String title) {
            return this;
        }

        public NotificationConfig build() {
            return new NotificationConfig();
        }
    }
}

// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk;

/**
 * SDK settings, set through a builder whose flags nothing here reads.
 */
public final class HydraSDKConfig {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder observeNetworkChanges(boolean flag) {
            return this;
        }

        public Builder unsafeClient(boolean flag) {
            return this;
        }

        public Builder captivePortal(boolean flag) {
            return this;
        }

        public HydraSDKConfig build() {
            return new HydraSDKConfig();
        }
    }
}

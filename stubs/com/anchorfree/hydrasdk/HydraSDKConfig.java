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
        public Builder a(boolean flag) {
            return this;
        }

        public Builder b(boolean flag) {
            return this;
        }

        public Builder c(boolean flag) {
            return this;
        }

        public HydraSDKConfig a() {
            return new HydraSDKConfig();
        }
    }
}

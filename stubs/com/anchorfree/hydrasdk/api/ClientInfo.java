// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk.api;

/**
 * Backend address and carrier id, set through a builder; the stand-in needs neither.
 */
public final class ClientInfo {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder baseUrl(String baseUrl) {
            return this;
        }

        public Builder carrierId(String carrierId) {
            return this;
        }

        public ClientInfo build() {
            return new ClientInfo();
        }
    }
}

// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk;

public final class SessionConfig {
    final String country;

    private SessionConfig(String country) {
        this.country = country;
    }

    public static final class Builder {
        private String country;

        public Builder withVirtualLocation(String country) {
            this.country = country;
            return this;
        }

        public Builder withReason(String reason) {
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(country);
        }
    }
}

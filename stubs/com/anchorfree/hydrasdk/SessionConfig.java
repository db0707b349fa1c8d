// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk;

public final class SessionConfig {
    final String country;

    private SessionConfig(String country) {
        this.country = country;
    }

    /** Builder: b(location), a(reason), a() builds. */
    public static final class a_2 {
        private String country;

        public a_2 b(String country) {
            this.country = country;
            return this;
        }

        public a_2 a(String reason) {
            return this;
        }

        public SessionConfig a() {
            return new SessionConfig(country);
        }
    }
}

// Stand-in for the VPN provider's SDK and its backend (not served here). There is no tunnel: the
// backend's locations, sessions and traffic reports are kept in this process.
package com.anchorfree.hydrasdk;

import android.content.Context;

import com.anchorfree.hydrasdk.a.b_2;
import com.anchorfree.hydrasdk.a.c_2;
import com.anchorfree.hydrasdk.a.g;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.api.f;
import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.c.j;
import com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class HydraSdk {
    /** The locations the backend serves, as country codes. */
    private static final List<String> LOCATIONS = Arrays.asList("de", "no", "ru", "hk", "jp", "dk", "fr",
            "ua", "br", "se", "sg", "gb", "id", "ie", "us", "ca", "in", "ch", "it", "mx", "es", "ar", "au",
            "cz", "ro", "nl", "tr");
    private static final List<g> trafficListeners = new ArrayList<>();
    /** The location of the running session, null while none runs. */
    private static String sessionLocation;

    /** Set-up; nothing here depends on it. */
    public static void a(Context context, ClientInfo clientInfo, NotificationConfig notificationConfig,
                         HydraSDKConfig config) {
    }

    /** Login. */
    public static void a(f authMethod, b_2<User> callback) {
        callback.a(new User());
    }

    /** Whether a session runs. */
    public static boolean b() {
        return sessionLocation != null;
    }

    /** The backend's locations. */
    public static void a(b_2<List<Country>> callback) {
        List<Country> countries = new ArrayList<>();
        for (String location : LOCATIONS) {
            countries.add(new Country(location));
        }
        callback.a(countries);
    }

    /** Starts a session at the config's location, or answers an error naming a location not served. */
    public static void a(SessionConfig config, b_2<ServerCredentials> callback) {
        if (!LOCATIONS.contains(config.country)) {
            callback.a(new j("No server for location " + config.country));
            return;
        }
        sessionLocation = config.country;
        callback.a(new ServerCredentials(config.country));
    }

    /** Stops the session. */
    public static void a(String reason, c_2 callback) {
        sessionLocation = null;
        callback.a();
    }

    /** Registers a traffic listener. */
    public static void a(g listener) {
        trafficListeners.add(listener);
    }

    /** What the tunnel would report: hands the byte counts to every traffic listener. */
    public static void reportTraffic(long sentBytes, long receivedBytes) {
        for (g listener : trafficListeners) {
            listener.a(sentBytes, receivedBytes);
        }
    }
}

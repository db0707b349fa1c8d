// Stand-in for the VPN provider's SDK and its backend (not served here). There is no tunnel: the
// backend's locations, sessions and traffic reports are kept in this process.
package com.anchorfree.hydrasdk;

import android.content.Context;

import com.anchorfree.hydrasdk.api.AuthMethod;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.callbacks.CompletableCallback;
import com.anchorfree.hydrasdk.callbacks.TrafficListener;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class HydraSdk {
    /** The locations the backend serves, as country codes. */
    private static final List<String> LOCATIONS = Arrays.asList("de", "no", "ru", "hk", "jp", "dk", "fr",
            "ua", "br", "se", "sg", "gb", "id", "ie", "us", "ca", "in", "ch", "it", "mx", "es", "ar", "au",
            "cz", "ro", "nl", "tr");
    private static final List<TrafficListener> trafficListeners = new ArrayList<>();
    /** The location of the running session, null while none runs. */
    private static String sessionLocation;

    /** Set-up; nothing here depends on it. */
    public static void init(Context context, ClientInfo clientInfo, NotificationConfig notificationConfig,
                         HydraSDKConfig config) {
    }

    /** Login. */
    public static void login(AuthMethod authMethod, Callback<User> callback) {
        // Login always succeeds at once, on the calling thread, with no backend request as the
        // real SDK makes.
        callback.success(new User());
    }

    /** Whether a session runs. */
    public static boolean isVpnStarted() {
        return sessionLocation != null;
    }

    /** The backend's locations. */
    public static void countries(Callback<List<Country>> callback) {
        List<Country> countries = new ArrayList<>();
        for (String location : LOCATIONS) {
            countries.add(new Country(location));
        }
        callback.success(countries);
    }

    /** Starts a session at the config's location, or answers an error naming a location not served. */
    public static void startVPN(SessionConfig config, Callback<ServerCredentials> callback) {
        if (!LOCATIONS.contains(config.country)) {
            // Any code missing from LOCATIONS fails, null included.
            callback.failure(new HydraException("No server for location " + config.country));
            return;
        }
        sessionLocation = config.country;
        callback.success(new ServerCredentials(config.country));
    }

    /** Stops the session. */
    public static void stopVPN(String reason, CompletableCallback callback) {
        sessionLocation = null;
        callback.complete();
    }

    /** Registers a traffic listener. */
    public static void addTrafficListener(TrafficListener listener) {
        trafficListeners.add(listener);
    }

    /** What the tunnel would report: hands the byte counts to every traffic listener. */
    public static void reportTraffic(long sentBytes, long receivedBytes) {
        for (TrafficListener listener : trafficListeners) {
            listener.onTrafficUpdate(sentBytes, receivedBytes);
        }
    }
}

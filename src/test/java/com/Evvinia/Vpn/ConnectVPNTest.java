/*
 * Robolectric tests for the ConnectVPN screen, driven through HydraSdk's in-process session and
 * traffic calls. They cover connecting to and disconnecting from the stored United Kingdom
 * location, with the toast, button image and byte counters checked on this screen and on a second
 * instance. They also cover the error toast when no location is stored, formatSize's units, and
 * the navigation drawer with its rate and privacy items. SharedPreferences "Country_Info" carries
 * the chosen location from Countries, and HydraSdk's session is static, so every ConnectVPN
 * instance sees it.
 */
package com.Evvinia.Vpn;

import static com.Evvinia.Vpn.MainActivityTest.image;
import static com.Evvinia.Vpn.MainActivityTest.opened;
import static com.Evvinia.Vpn.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.anchorfree.hydrasdk.HydraSdk;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ConnectVPNTest {

    /** Opens ConnectVPN with the location that Countries stores for the United Kingdom row. */
    static ConnectVPN connectToUnitedKingdom() {
        // Writes the same keys that a Countries click on row 12 stores. commit writes them
        // synchronously, so the screen set up next already shows the United Kingdom.
        RuntimeEnvironment.getApplication().getSharedPreferences("Country_Info", 0).edit()
                .putString("country", "gb").putString("position", "12").commit();
        return Robolectric.setupActivity(ConnectVPN.class);
    }

    /**
     * Runs the drawer animation for a second; computeScroll then lets the drawer finish settling,
     * and idle runs whatever that posts, so isDrawerOpen reports the end state.
     */
    private static void settle(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectsShowsTrafficAndDisconnects() {
        ConnectVPN connect = connectToUnitedKingdom();
        View screen = connect.getWindow().getDecorView();
        assertEquals("United Kingdom", text(screen, R.id.country));
        assertEquals(R.drawable.united_kingdom, image(screen, R.id.logoIcon));

        // The first press connects, since no session runs yet.
        connect.btnConnect(null);
        assertEquals("VPN connected", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.onicon, image(screen, R.id.connectBtn));
        // A second ConnectVPN, started while the session runs, must also show the connected image,
        // because the session is shared.
        ActivityController<ConnectVPN> reopening = Robolectric.buildActivity(ConnectVPN.class).setup();
        View reopened = reopening.get().getWindow().getDecorView();
        assertEquals(R.drawable.onicon, image(reopened, R.id.connectBtn));
        // 1536 is 1.5 × 1024, so it shows as 1.50 KB, and 3 × 1024 × 1024 shows as 3.00 MB. The
        // 200 ms idle lets both screens' refreshes run before their labels are read.
        HydraSdk.reportTraffic(1536, 3 * 1024 * 1024);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("1.50 KB", text(screen, R.id.txtSentBytes));
        assertEquals("3.00 MB", text(screen, R.id.txtReceivedBytes));
        assertEquals("1.50 KB", text(reopened, R.id.txtSentBytes));
        // The second screen is destroyed here, and its updateTasks count must not grow during the
        // later idle.
        reopening.destroy();
        int refreshes = reopening.get().updateTasks;

        // The second press on the first screen stops the session and resets both counters to 0.00
        // bytes.
        connect.btnConnect(null);
        assertEquals("VPN Disconnected", ShadowToast.getTextOfLatestToast());
        assertFalse(HydraSdk.isVpnStarted());
        assertEquals(R.drawable.officon, image(screen, R.id.connectBtn));
        assertEquals("0.00 bytes", text(screen, R.id.txtSentBytes));
        assertEquals("0.00 bytes", text(screen, R.id.txtReceivedBytes));
        // After another 200 ms the counters are still zero, and the destroyed screen has run no
        // more refreshes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("0.00 bytes", text(screen, R.id.txtSentBytes));
        assertEquals(refreshes, reopening.get().updateTasks);
        connect.onClick(null);
        opened(connect, Countries.class);
    }

    @Test
    public void startFailsWithoutAStoredLocation() {
        // No location is stored, since Robolectric starts each test with empty preferences, so the
        // label reads Select Country. The SDK refuses the location "No name defined", and its
        // message ends the toast. The button stays shown and the connecting flipper stops.
        ConnectVPN connect = Robolectric.setupActivity(ConnectVPN.class);
        assertEquals("Select Country", text(connect.getWindow().getDecorView(), R.id.country));
        connect.btnConnect(null);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("No server for location No name defined"));
        assertEquals(View.VISIBLE, connect.connectButton.getVisibility());
        assertFalse(connect.connectingAnimation.isFlipping());
        assertFalse(HydraSdk.isVpnStarted());
    }

    @Test
    public void formatSizeStepsThroughItsUnits() {
        ConnectVPN connect = Robolectric.buildActivity(ConnectVPN.class).get();
        // Each unit is 1024 of the one below: 1023 stays in bytes, 1024 is 1.00 KB and 3 × 1024²
        // is 3.00 MB. 5 × 1024³ is passed as a double, since it would overflow an int.
        assertEquals("1023.00 bytes", connect.formatSize(1023));
        assertEquals("1.00 KB", connect.formatSize(1024));
        assertEquals("3.00 MB", connect.formatSize(3 * 1024 * 1024));
        assertEquals("5.00 GB", connect.formatSize(5.0 * 1024 * 1024 * 1024));
    }

    @Test
    public void drawerOpensClosesAndOpensItsItems() {
        ConnectVPN connect = Robolectric.setupActivity(ConnectVPN.class);
        DrawerLayout drawer = connect.findViewById(R.id.drawer_layout);
        // Open, then press back: the first back press closes the drawer and must not finish the
        // activity.
        connect.btnOpenDrawer(null);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        connect.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(connect.isFinishing());

        Menu menu = ((NavigationView) connect.findViewById(R.id.nav_view)).getMenu();
        // The rate item must start a market view Intent for this app's package; the privacy item
        // must open Privacy_Policy showing the privacy_policy string.
        menu.performIdentifierAction(R.id.rate, 0);
        Intent rate = shadowOf(connect).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.Evvinia.Vpn", rate.getDataString());
        menu.performIdentifierAction(R.id.privacy, 0);
        Privacy_Policy privacy = opened(connect, Privacy_Policy.class);
        assertEquals(privacy.getString(R.string.privacy_policy),
                text(privacy.getWindow().getDecorView(), R.id.txtPrivacy));
    }
}

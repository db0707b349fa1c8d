/*
 * Robolectric tests for the WifiProtector screen, which is fed connection details through the
 * shadow WifiManager. One test checks each label for a joined network, that Secure Wi-Fi opens
 * Countries, and that a screen opened during a VPN session shows itself protected. The other walks
 * the signal-strength words across RSSI values.
 */
package com.Evvinia.Vpn;

import static com.Evvinia.Vpn.MainActivityTest.image;
import static com.Evvinia.Vpn.MainActivityTest.opened;
import static com.Evvinia.Vpn.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class WifiProtectorTest {

    /**
     * Sets a WifiInfo as the WifiManager's connection info. The SSID carries the quotes Android
     * puts around UTF-8 names, which the screen must strip to show Home.
     */
    private static void joinWifi(int rssi) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"Home\"");
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setLinkSpeed(72);
        // Values above 127 need the byte cast to form 192.168.1.23.
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[]{(byte) 192, (byte) 168, 1, 23}));
        shadowOf(info).setMacAddress("aa:bb:cc:dd:ee:ff");
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setConnectionInfo(info);
    }

    @Test
    public void showsTheConnectionAndItsProtection() throws Exception {
        joinWifi(-55);
        WifiProtector wifi = Robolectric.setupActivity(WifiProtector.class);
        View screen = wifi.getWindow().getDecorView();
        assertEquals("Home", text(screen, R.id.txtSsid));
        assertEquals("-55 dBm", text(screen, R.id.txtStrength));
        // The expected level comes from the same platform call with five levels, so it follows
        // Android's bucketing rather than a fixed number.
        assertEquals(WifiManager.calculateSignalLevel(-55, 5) + "/5", text(screen, R.id.txtSignalLevel));
        assertEquals("Good", text(screen, R.id.txtSignalStrength));
        assertEquals("72Mbps", text(screen, R.id.txtSpeed));
        assertEquals("192.168.1.23", text(screen, R.id.txtIpAddress));
        assertEquals("aa:bb:cc:dd:ee:ff", text(screen, R.id.txtMacAddress));
        // The hidden flag is shown as text, and this info never set it, so it reads false.
        assertEquals("false", text(screen, R.id.txtHiddenSsid));
        assertEquals(R.drawable.unprotectedred_icon, image(screen, R.id.imgProtected));
        assertEquals("Secure Wi-Fi", text(screen, R.id.btnSecure));
        wifi.findViewById(R.id.btnSecure).performClick();
        opened(wifi, Countries.class);

        // Connect first, then open a new WifiProtector so it sees the running session. The second
        // press disconnects, yet the screen already drawn keeps its protected state, and the
        // session is left stopped.
        ConnectVPN connect = ConnectVPNTest.connectToUnitedKingdom();
        connect.btnConnect(null);
        screen = Robolectric.setupActivity(WifiProtector.class).getWindow().getDecorView();
        connect.btnConnect(null);
        assertEquals(R.drawable.protectedred_icon, image(screen, R.id.imgProtected));
        assertEquals("Your Wi-Fi network and data are secured from online threats.", text(screen, R.id.txtProtected));
        assertEquals("Discover More", text(screen, R.id.btnSecure));
    }

    @Test
    public void strengthWordsAtTheirBucketEdges() throws Exception {
        WifiProtector wifi = Robolectric.setupActivity(WifiProtector.class);
        // Each value gives the word beside it: -49 is Excellent while -50 is already Good, and
        // -100 matches no bucket, which leaves the label empty.
        int[] rssis = {-49, -50, -60, -70, -100};
        String[] words = {"Excellent", "Good", "Fair", "Weak", ""};
        for (int i = 0; i < rssis.length; i++) {
            joinWifi(rssis[i]);
            // updateWifiInfo reads the manager again on the same activity, so each new RSSI takes
            // effect without restarting the screen.
            wifi.updateWifiInfo();
            assertEquals(words[i], text(wifi.getWindow().getDecorView(), R.id.txtSignalStrength));
        }
    }
}

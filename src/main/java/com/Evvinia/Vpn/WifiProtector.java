/*
 * Shows details of the current Wi-Fi connection and whether the VPN is running, alongside banner
 * and interstitial ads. onCreate binds the views, starts both ad loads, then calls setupHydra,
 * updateProtectionStatus and updateWifiInfo in that order. The protection status is therefore
 * drawn once right away and again when the anonymous login succeeds. Nothing else refreshes the
 * Wi-Fi details after onCreate.
 */
package com.Evvinia.Vpn;

import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.anchorfree.hydrasdk.HydraSDKConfig;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.api.AuthMethod;
import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Screen that shows details of the current Wi-Fi connection and a protection status taken from
 * HydraSdk.isVpnStarted().
 */
public class WifiProtector extends AppCompatActivity {

    TextView ssidText, strengthText, signalLevelText, signalStrengthText, speedText,
             ipAddressText, macAddressText, hiddenSsidText, protectedText;
    ImageView protectedImage;
    Button secureButton;
    AdView adView;
    InterstitialAd interstitialAd;

    /**
     * Configures HydraSdk with client, notification and SDK settings, then logs in with
     * HydraSdk.login and redraws the protection status, or toasts the login error.
     */
    private void setupHydra() {

        // Initialization runs before the login below; network-change observation is off and
        // captive portal handling is on.
        HydraSdk.init(this,
                ClientInfo.newBuilder()
                        .baseUrl("https://backend.northghost.com/")
                        .carrierId("YOUR_CARRIER_ID")
                        .build(),
                NotificationConfig.newBuilder()
                        .title("Your custom vpn notification title")
                        .build(),
                HydraSDKConfig.newBuilder()
                        .observeNetworkChanges(false)
                        .unsafeClient(false)
                        .captivePortal(true)
                        .build());

        // The callback fires after onCreate has finished binding views, so updateProtectionStatus
        // can write to the fields safely.
        HydraSdk.login(AuthMethod.anonymous(), new Callback<User>() {
            @Override
            public void success(User user) {
                // user logged in
                updateProtectionStatus();
            }

            @Override
            public void failure(HydraException sdkException) {
                Toast.makeText(WifiProtector.this, sdkException.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Opens the Countries screen whatever the current VPN state is.
     */
    public void btnSecure(View view) {
        Intent i = new Intent(this, Countries.class);
        startActivity(i);

    }

    public void btnback(View view) {
        onBackPressed();
    }

    /**
     * Reads HydraSdk.isVpnStarted() once per call, so the icon, text and button only change when this method
     * runs again.
     */
    public void updateProtectionStatus() {

        if (HydraSdk.isVpnStarted()) {
            protectedImage.setImageResource(R.drawable.protectedred_icon);
            protectedText.setText("Your Wi-Fi network and data are secured from online threats.");
            secureButton.setText("Discover More");
            secureButton.setBackgroundColor(getResources().getColor(R.color.btncolour));
        } else {
            protectedImage.setImageResource(R.drawable.unprotectedred_icon);
            protectedText.setText("Turn on the VPN to secure your data and protect yourself from online threats.");
            secureButton.setText("Secure Wi-Fi");
            secureButton.setBackgroundColor(Color.RED);
        }

    }

    /**
     * Buckets the RSSI into a label. For example, -55 is not above -50 but is above -60, giving
     * "Good". A reading of -100 or lower matches no branch, so strength stays null.
     */
    public void updateWifiInfo() {
        String strength = null;
        WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();

        if (info.getRssi() > -50) {
            strength = "Excellent";
        } else if (info.getRssi() <= -50 && info.getRssi() > -60) {
            strength = "Good";
        } else if (info.getRssi() <= -60 && info.getRssi() > -70) {
            strength = "Fair";
        } else if (info.getRssi() <= -70 && info.getRssi() > -100) {
            strength = "Weak";
        }

        // Android returns a UTF-8 SSID wrapped in double quotes, and these are stripped for
        // display.
        ssidText.setText(info.getSSID().replace("\"",""));
        strengthText.setText(String.valueOf(info.getRssi()) + " dBm");
        // calculateSignalLevel returns 0 to 4 for five levels, so the best reading shows as "4/5".
        signalLevelText.setText(WifiManager.calculateSignalLevel(info.getRssi(), 5) + "/5");
        signalStrengthText.setText(strength);
        speedText.setText(info.getLinkSpeed() + "Mbps");
        // Converts the packed int address from WifiInfo into dotted-decimal text.
        ipAddressText.setText(Formatter.formatIpAddress(info.getIpAddress()));
        macAddressText.setText(info.getMacAddress());
        hiddenSsidText.setText(String.valueOf(info.getHiddenSSID()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All views must be bound before the calls at the end of onCreate, since those methods
        // write straight into these fields.
        setContentView(R.layout.activity_wifi_protector);

        ssidText = (TextView) findViewById(R.id.txtSsid);
        strengthText = (TextView) findViewById(R.id.txtStrength);
        signalLevelText = (TextView) findViewById(R.id.txtSignalLevel);
        signalStrengthText = (TextView) findViewById(R.id.txtSignalStrength);
        speedText = (TextView) findViewById(R.id.txtSpeed);
        ipAddressText = (TextView) findViewById(R.id.txtIpAddress);
        macAddressText = (TextView) findViewById(R.id.txtMacAddress);
        hiddenSsidText = (TextView) findViewById(R.id.txtHiddenSsid);
        protectedImage = (ImageView) findViewById(R.id.imgProtected);
        protectedText = (TextView) findViewById(R.id.txtProtected);
        secureButton = (Button) findViewById(R.id.btnSecure);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intersitial_ad));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // show() is called only from onAdLoaded, so the interstitial is never displayed before
        // the ad has loaded.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {}

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitialAd.show();
            }
        });

        // Initializes the ads SDK before the banner request below.
        MobileAds.initialize(this, getString(R.string.banner_ad_unit_id));

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);

        setupHydra();
        updateProtectionStatus();
        updateWifiInfo();
    }

}

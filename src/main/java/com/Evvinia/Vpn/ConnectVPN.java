/*
 * Lets the user start and stop a Hydra SDK VPN session for the country that Countries saved in the
 * Country_Info preferences, showing its name, flag and traffic totals. isConnected is set by the
 * start and stop callbacks or by HydraSdk.isVpnStarted in onCreate; it decides what a button press
 * does and which icons and colours show. A traffic listener stores byte totals in sentBytes and
 * receivedBytes. updateTextRunnable reposts itself every 100 ms to format them into two text views
 * until it is removed. The drawer opens the privacy screen or the store page.
 */
package com.Evvinia.Vpn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.SessionConfig;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.callbacks.CompletableCallback;
import com.anchorfree.hydrasdk.callbacks.TrafficListener;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class ConnectVPN extends AppCompatActivity implements AdapterView.OnItemSelectedListener, NavigationView.OnNavigationItemSelectedListener {
    RelativeLayout mainLayout;
    InterstitialAd interstitialAd;
    TextView sentBytesText;
    /**
     * Units in steps of 1024. formatSize picks the entry whose index equals the number of
     * divisions it made.
     */
    String[] sizeSuffixes = new String[]{"bytes", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB"};
    /**
     * Latest received total from the traffic listener, read by updateTextRunnable on each tick.
     */
    long receivedBytes = 0;
    TextView receivedBytesText;
    DrawerLayout drawerLayout;
    long sentBytes = 0;
    /**
     * Virtual location passed to startVPN. It is loaded from the "country" preference, with "No
     * name defined" when nothing was saved, and onItemSelected can replace it.
     */
    String selectedCountry;
    /**
     * Saved list row as a string, "0" by default, turned into a name and flag by setCountryFlag.
     */
    String countryPosition;
    ImageView flagImageView;
    ImageView connectButton;
    TextView countryTextView;
    ViewFlipper connectingAnimation;
    Toolbar myToolBar;
    String[] spinnerArray = new String[]{"item 1", "item 2", "item 3"};
    List<String> spinnerCountries = new ArrayList<>();
    /**
     * True while a session is believed to be running. btnConnect stops the session when this is
     * true and starts one when it is false.
     */
    boolean isConnected = false;
    int countryIndex = 0;
    /**
     * Created with the activity, so it posts to the main thread's looper and the runnable may
     * update views directly.
     */
    Handler handler = new Handler();
    int updateTasks = 0;
    Runnable updateTextRunnable = new Runnable() {
        @Override
        public void run() {
            ConnectVPN.this.updateTasks = ConnectVPN.this.updateTasks + 1;
            ConnectVPN.this.sentBytesText.setText(ConnectVPN.this.formatSize(ConnectVPN.this.sentBytes));
            ConnectVPN.this.receivedBytesText.setText(ConnectVPN.this.formatSize(ConnectVPN.this.receivedBytes));
            // Reposting makes this a 100 ms loop. removeCallbacks drops every pending copy, so a
            // single call ends it.
            ConnectVPN.this.handler.postDelayed(this, 100);
        }
    };

    /**
     * Divides by 1024 while the size is at least 1024 and another suffix exists. For example, 1536
     * is divided once to 1.5 and gives "1.50 KB", and 0 gives "0.00 bytes". String.format uses the
     * default locale, so some devices show a comma as the decimal separator.
     */
    public String formatSize(double size) {
        int unit = 0;
        while (unit < this.sizeSuffixes.length && size >= 1024.0d) {
            size /= 1024.0d;
            unit++;
        }
        // Prints to standard output on every call, which is twice per 100 ms tick while connected.
        System.out.println("Systematic file size: " + size + " " + this.sizeSuffixes[unit]);
        return String.format("%.2f", size) + " " + this.sizeSuffixes[unit];
    }

    /**
     * Maps a saved row number from "0" to "27" to a display name and sets the matching flag as a
     * side effect. "0" gives the placeholder text and a blank flag. Any other string returns ""
     * and leaves the flag image unchanged. flagImageView must already be bound. The table follows
     * the same order as Countries.getCountryName.
     */
    public String setCountryFlag(String position) {
        String countryName;
        if (position.equals("0")) {
            countryName = "Select Country";
            this.flagImageView.setImageResource(R.drawable.flagblack);
        } else if (position.equals("1")) {
            countryName = "Germany";
            this.flagImageView.setImageResource(R.drawable.germany);
        } else if (position.equals("2")) {
            countryName = "Norway";
            this.flagImageView.setImageResource(R.drawable.norway);
        } else if (position.equals("3")) {
            countryName = "Russia";
            this.flagImageView.setImageResource(R.drawable.russia);
        } else if (position.equals("4")) {
            countryName = "Hong Kong";
            this.flagImageView.setImageResource(R.drawable.hong_kong);
        } else if (position.equals("5")) {
            countryName = "Japan";
            this.flagImageView.setImageResource(R.drawable.japan);
        } else if (position.equals("6")) {
            countryName = "Denmark";
            this.flagImageView.setImageResource(R.drawable.denmark);
        } else if (position.equals("7")) {
            countryName = "France";
            this.flagImageView.setImageResource(R.drawable.france);
        } else if (position.equals("8")) {
            countryName = "Ukraine";
            this.flagImageView.setImageResource(R.drawable.ukraine);
        } else if (position.equals("9")) {
            countryName = "Brazil";
            this.flagImageView.setImageResource(R.drawable.brazil);
        } else if (position.equals("10")) {
            countryName = "Sweden";
            this.flagImageView.setImageResource(R.drawable.sweden);
        } else if (position.equals("11")) {
            countryName = "Singapore";
            this.flagImageView.setImageResource(R.drawable.singapore);
        } else if (position.equals("12")) {
            countryName = "United Kingdom";
            this.flagImageView.setImageResource(R.drawable.united_kingdom);
        } else if (position.equals("13")) {
            countryName = "Indonesia";
            this.flagImageView.setImageResource(R.drawable.indonezia);
        } else if (position.equals("14")) {
            countryName = "Ireland";
            this.flagImageView.setImageResource(R.drawable.ireland);
        } else if (position.equals("15")) {
            countryName = "United States";
            this.flagImageView.setImageResource(R.drawable.united_states);
        } else if (position.equals("16")) {
            countryName = "Canada";
            this.flagImageView.setImageResource(R.drawable.canada);
        } else if (position.equals("17")) {
            countryName = "India";
            this.flagImageView.setImageResource(R.drawable.india);
        } else if (position.equals("18")) {
            countryName = "Switzerland";
            this.flagImageView.setImageResource(R.drawable.switzerland);
        } else if (position.equals("19")) {
            countryName = "Italy";
            this.flagImageView.setImageResource(R.drawable.italy);
        } else if (position.equals("20")) {
            countryName = "Mexico";
            this.flagImageView.setImageResource(R.drawable.mexico);
        } else if (position.equals("21")) {
            countryName = "Spain";
            this.flagImageView.setImageResource(R.drawable.spain);
        } else if (position.equals("22")) {
            countryName = "Argentina";
            this.flagImageView.setImageResource(R.drawable.argentina);
        } else if (position.equals("23")) {
            countryName = "Australia";
            this.flagImageView.setImageResource(R.drawable.australia);
        } else if (position.equals("24")) {
            countryName = "Czech Republic";
            this.flagImageView.setImageResource(R.drawable.czech_republic);
        } else if (position.equals("25")) {
            countryName = "Romania";
            this.flagImageView.setImageResource(R.drawable.romania);
        } else if (position.equals("26")) {
            countryName = "Netherlands";
            this.flagImageView.setImageResource(R.drawable.netherlands);
        } else if (position.equals("27")) {
            countryName = "Turkey";
            this.flagImageView.setImageResource(R.drawable.turkey);
        } else {
            countryName = "";
        }
        return countryName;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The drawer closes and true is returned for every item, including ones matching neither
        // id.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.privacy) {
            startActivity(new Intent(this, Privacy_Policy.class));
        } else if (itemId == R.id.rate) {
            // The market scheme is handed to whichever installed app handles store links for this
            // package name.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    public void btnConnect(View view) {
        // Connected: stop the session. Otherwise the code after this block starts one.
        if (this.isConnected) {
            HydraSdk.stopVPN("m_ui", new CompletableCallback() {
                @Override
                public void complete() {
                    ConnectVPN.this.isConnected = false;
                    ConnectVPN.this.mainLayout.setBackgroundResource(R.drawable.exppbg);
                    ConnectVPN.this.myToolBar.setBackgroundColor(Color.parseColor("#c3e5db"));
                    ConnectVPN.this.connectButton.setImageResource(R.drawable.officon);
                    ConnectVPN.this.connectButton.setVisibility(View.INVISIBLE);
                    Toast.makeText(ConnectVPN.this, "VPN Disconnected", Toast.LENGTH_LONG).show();
                    ConnectVPN.this.connectButton.setVisibility(View.VISIBLE);
                    // Stops the counter loop before resetting the labels, so a pending tick cannot
                    // overwrite the zeros.
                    ConnectVPN.this.handler.removeCallbacks(ConnectVPN.this.updateTextRunnable);
                    ConnectVPN.this.sentBytesText.setText("0.00 bytes");
                    ConnectVPN.this.receivedBytesText.setText("0.00 bytes");
                }

                @Override
                public void error(HydraException error) {
                }
            });
            // Keeps a disconnect press from falling through into the start path below.
            return;
        }
        // The flipper replaces the hidden button, so the button cannot be pressed again until one
        // of the callbacks restores it.
        this.connectingAnimation.startFlipping();
        this.connectButton.setVisibility(View.INVISIBLE);
        this.connectingAnimation.setVisibility(View.VISIBLE);
        // The location is the string Countries stored from Country.getCountry, and "m_ui" is the
        // same reason used when stopping.
        HydraSdk.startVPN(new SessionConfig.Builder().withVirtualLocation(this.selectedCountry).withReason("m_ui").build(),
                new Callback<ServerCredentials>() {
            @Override
            public void success(ServerCredentials serverCredentials) {
                ConnectVPN.this.isConnected = true;
                ConnectVPN.this.connectButton.setImageResource(R.drawable.onicon);
                ConnectVPN.this.mainLayout.setBackgroundResource(R.drawable.greybg);
                ConnectVPN.this.myToolBar.setBackgroundColor(Color.parseColor("#a09293"));
                Toast.makeText(ConnectVPN.this, "VPN connected", Toast.LENGTH_LONG).show();
                ConnectVPN.this.connectingAnimation.stopFlipping();
                ConnectVPN.this.connectingAnimation.setVisibility(View.INVISIBLE);
                ConnectVPN.this.connectButton.setVisibility(View.VISIBLE);
                // Starts the 100 ms counter refresh. Disconnecting and onDestroy remove it.
                ConnectVPN.this.handler.post(ConnectVPN.this.updateTextRunnable);
            }

            @Override
            public void failure(HydraException error) {
                // On failure a toast is shown and the button comes back for another try.
                Toast.makeText(ConnectVPN.this, error.toString(), Toast.LENGTH_LONG).show();
                ConnectVPN.this.connectingAnimation.stopFlipping();
                ConnectVPN.this.connectingAnimation.setVisibility(View.INVISIBLE);
                ConnectVPN.this.connectButton.setVisibility(View.VISIBLE);
            }
        });
    }

    public void btnDisconnect(View view) {
    }

    public void btnOpenDrawer(View view) {
        // Opens the drawer from a button, since the drawer toggle's own indicator is disabled in
        // onCreate.
        this.drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back closes an open drawer first and only otherwise leaves the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    public void onClick(View view) {
        // While connected, the next runnable tick replaces these zeros within 100 ms.
        this.sentBytesText.setText("0.00 bytes");
        this.receivedBytesText.setText("0.00 bytes");
        // The country list saves a new choice and starts a fresh ConnectVPN, which reads the
        // preferences again.
        startActivity(new Intent(this, Countries.class));
        Toast.makeText(this, "Country List", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.connect_vpn);
        this.sentBytesText = (TextView) findViewById(R.id.txtSentBytes);
        this.receivedBytesText = (TextView) findViewById(R.id.txtReceivedBytes);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.intersitial_ad));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        // The interstitial is shown as soon as it finishes loading, on every creation of this
        // screen.
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                ConnectVPN.this.interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
            }
        });
        this.connectingAnimation = (ViewFlipper) findViewById(R.id.viewflipper);
        this.mainLayout = (RelativeLayout) findViewById(R.id.connectVpnLayout);
        this.myToolBar = (Toolbar) findViewById(R.id.toolbar);
        // These starting colours are replaced in both branches of the isVpnStarted check below.
        this.mainLayout.setBackgroundResource(R.drawable.exppbg);
        this.myToolBar.setBackgroundColor(Color.parseColor("#CDEFD2"));
        // The same preference file and keys that Countries writes when a country is picked.
        SharedPreferences sharedPreferences = getSharedPreferences("Country_Info", Context.MODE_PRIVATE);
        this.selectedCountry = sharedPreferences.getString("country", "No name defined");
        this.countryPosition = sharedPreferences.getString("position", "0");
        this.connectButton = (ImageView) findViewById(R.id.connectBtn);
        this.flagImageView = (ImageView) findViewById(R.id.logoIcon);
        this.countryTextView = (TextView) findViewById(R.id.country);
        // Must follow the lookup of flagImageView, which setCountryFlag writes to.
        this.countryTextView.setText(setCountryFlag(this.countryPosition));
        // Restores the connected look and the counter refresh if a session is already running, for
        // example after returning from the country list.
        if (HydraSdk.isVpnStarted()) {
            this.isConnected = true;
            this.handler.post(this.updateTextRunnable);
            this.connectButton.setImageResource(R.drawable.onicon);
            this.mainLayout.setBackgroundResource(R.drawable.greybg);
            this.myToolBar.setBackgroundColor(Color.parseColor("#a09293"));
        } else {
            this.connectButton.setImageResource(R.drawable.officon);
            this.mainLayout.setBackgroundResource(R.drawable.exppbg);
            this.myToolBar.setBackgroundColor(Color.parseColor("#c3e5db"));
            this.isConnected = false;
        }
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.drawerLayout.addDrawerListener(drawerToggle);
        // The indicator is turned off, so the drawer opens through btnOpenDrawer or a swipe.
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerToggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // A null tint keeps the menu icons in their own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        // Any exception from registering the listener is ignored, so the screen still opens
        // without live totals.
        try {
            HydraSdk.addTrafficListener(new TrafficListener() {
                @Override
                public void onTrafficUpdate(long sent, long received) {
                    // Only the numbers are stored here. updateTextRunnable is what writes them to
                    // the views.
                    ConnectVPN.this.sentBytes = sent;
                    ConnectVPN.this.receivedBytes = received;
                }
            });
        } catch (Exception e) {
        }
        try {
            // When connected, shows the current totals, which the runnable keeps refreshing. When
            // disconnected, shows zeros.
            if (this.isConnected) {
                this.sentBytesText.setText(formatSize(this.sentBytes));
                this.receivedBytesText.setText(formatSize(this.receivedBytes));
                return;
            }
            this.sentBytesText.setText("0.00 bytes");
            this.receivedBytesText.setText("0.00 bytes");
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the counter loop so it no longer touches views after the activity is gone.
        this.handler.removeCallbacks(this.updateTextRunnable);
        super.onDestroy();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Replaces the location used by the next connect with the selected item's text.
        this.selectedCountry = adapterView.getItemAtPosition(position).toString();
        Toast.makeText(adapterView.getContext(), "Selected: " + this.selectedCountry, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}

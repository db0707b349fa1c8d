/*
 * Lists the countries offered by the Hydra SDK and saves the user's pick to the Country_Info
 * preferences that ConnectVPN reads. onCreate requests the list, and on success fills countryNames
 * in the same order and binds a CountryListAdapter. A tapped row number p reads countryNames[p -
 * 1] and is also the key for getCountryName. Row 0 does nothing, rows 1 to 10 save at once, and
 * later rows first offer a rewarded video. watch_pos carries the row from the dialog through ad
 * loading to onRewarded, which saves it and opens ConnectVPN.
 */
package com.Evvinia.Vpn;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.List;

public class Countries extends AppCompatActivity implements RewardedVideoAdListener {
    ArrayList<String> countryNames = new ArrayList<>();
    List<Country> countries = new ArrayList<>();
    /**
     * Row waiting for its rewarded video, set by prepareRewardedAd and read in onRewarded.
     */
    int watch_pos;
    ProgressBar progressBar;
    RewardedVideoAd rewardedVideoAd;

    /**
     * Runs on each Watch press. It takes the shared rewarded ad instance, registers this activity
     * as its listener and starts a load. The ad is shown from onRewardedVideoAdLoaded.
     */
    private void prepareRewardedAd(int position) {
        this.watch_pos = position;
        this.rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        this.rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideo();
    }

    private void loadRewardedVideo() {
        // The ad unit id comes from string resources, with a plain request.
        this.rewardedVideoAd.loadAd(getString(R.string.rewarded_video_ad), new AdRequest.Builder().build());
    }

    /**
     * The same fixed row-to-name table as ConnectVPN.setCountryFlag. The dialog title takes its
     * name from this table by row number, not from the SDK's list. Any string outside "0" to "27"
     * gives "".
     */
    public String getCountryName(String position) {
        return position.equals("0") ? "Select Country" : position.equals("1") ? "Germany" : position.equals("2") ? "Norway" : position.equals("3") ? "Russia" : position.equals("4") ? "Hong Kong" : position.equals("5") ? "Japan" : position.equals("6") ? "Denmark" : position.equals("7") ? "France" : position.equals("8") ? "Ukraine" : position.equals("9") ? "Brazil" : position.equals("10") ? "Sweden" : position.equals("11") ? "Singapore" : position.equals("12") ? "United Kingdom" : position.equals("13") ? "Indonesia" : position.equals("14") ? "Ireland" : position.equals("15") ? "United States" : position.equals("16") ? "Canada" : position.equals("17") ? "India" : position.equals("18") ? "Switzerland" : position.equals("19") ? "Italy" : position.equals("20") ? "Mexico" : position.equals("21") ? "Spain" : position.equals("22") ? "Argentina" : position.equals("23") ? "Australia" : position.equals("24") ? "Czech Republic" : position.equals("25") ? "Romania" : position.equals("26") ? "Netherlands" : position.equals("27") ? "Turkey" : "";
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Uses the same p - 1 indexing as a direct pick. For example, row 12 stores
        // countryNames.get(11) and position "12".
        String country = this.countryNames.get(this.watch_pos - 1);
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Country_Info", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("country", country);
        edit.putString("position", String.valueOf(this.watch_pos));
        // commit returns after the write, so the values are in place before ConnectVPN starts and
        // reads them.
        edit.commit();
        startActivity(new Intent(this, ConnectVPN.class));
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Only the spinner is hidden, and the user can tap the row again to retry.
        this.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // The ad is shown as soon as it is ready, and the spinner is hidden.
        if (this.rewardedVideoAd.isLoaded()) {
            this.progressBar.setVisibility(View.INVISIBLE);
            this.rewardedVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.countries);
        this.progressBar = (ProgressBar) findViewById(R.id.pbar);
        // The request is asynchronous. The list and its click handling are only set up once
        // success arrives.
        HydraSdk.countries(new Callback<List<Country>>() {
            @Override
            public void failure(HydraException error) {
                ((TextView) Countries.this.findViewById(R.id.txtcoun)).setText(error.toString());
                Countries.this.progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void success(List<Country> list) {
                // Names are added in list order so that countryNames matches the adapter's data.
                for (Country country : list) {
                    Countries.this.countryNames.add(country.getCountry());
                }
                CountryListAdapter countryListAdapter = new CountryListAdapter(list, Countries.this);
                ListView listView = (ListView) Countries.this.findViewById(R.id.listCountries);
                listView.setAdapter(countryListAdapter);
                countryListAdapter.notifyDataSetChanged();
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // Row 0 is ignored.
                        if (position != 0) {
                            // Countries after the first ten require watching a rewarded video.
                            if (position > 10) {
                                // The row number is turned into a string because getCountryName
                                // keys on "0" to "27".
                                String countryName = Countries.this.getCountryName(String.valueOf(position));
                                // The dialog cannot be dismissed by tapping outside it. Cancel
                                // only closes it, and Watch starts the ad flow.
                                new AlertDialog.Builder(Countries.this).setTitle("Want to connect with " + countryName + "?").setMessage("Watch video to connect with " + countryName).setCancelable(false).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).setPositiveButton("Watch", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // The spinner stays visible until the ad loads or fails to
                                        // load.
                                        Countries.this.progressBar.setVisibility(View.VISIBLE);
                                        Countries.this.prepareRewardedAd(position);
                                    }
                                }).show();
                                // Returning here means a locked row is saved only after the reward
                                // arrives.
                                return;
                            }
                            // For example, row 5 stores countryNames.get(4) and position "5".
                            String country = Countries.this.countryNames.get(position - 1);
                            SharedPreferences sharedPreferences = Countries.this.getApplicationContext().getSharedPreferences("Country_Info", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("country", country);
                            // Stored as a string, which ConnectVPN passes to setCountryFlag for
                            // the name and flag.
                            edit.putString("position", String.valueOf(position));
                            edit.commit();
                            Intent intent = new Intent(Countries.this, ConnectVPN.class);
                            // ConnectVPN is started on top, and this list stays open beneath it.
                            Countries.this.startActivity(intent);
                        }
                    }
                });
                TextView textView = (TextView) Countries.this.findViewById(R.id.txtcoun);
                ProgressBar progressBar = (ProgressBar) Countries.this.findViewById(R.id.pbar);
                // Once the list is bound, the loading label and spinner are hidden.
                textView.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }
}

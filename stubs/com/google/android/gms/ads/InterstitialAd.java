// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): no ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Loading posts the "loaded" callback to the main looper, so it reaches the listener set after
 * loadAd. There is no ad to show.
 */
public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Always reports loaded; the real ad fetches over the network and may fail to load.
        handler.post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    /**
     * Shows nothing; the real show() opens the loaded full-screen ad.
     */
    public void show() {
    }
}

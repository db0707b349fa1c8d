// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): no ad is fetched or shown.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * The rewarded video ad. Loading posts l() ("loaded") to the main looper; a() is true once loaded;
 * b() plays the video to its end and hands the listener its reward.
 */
public class b_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private c_2 listener;
    private boolean loaded;

    public void a(c_2 listener) {
        this.listener = listener;
    }

    public void a(String adUnitId, AdRequest adRequest) {
        handler.post(() -> {
            loaded = true;
            listener.l();
        });
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        if (loaded) {
            loaded = false;
            listener.a(new a_2());
        }
    }
}

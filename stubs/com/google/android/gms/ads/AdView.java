// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): no ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * The banner's place in a layout, shown as a plain grey box.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Paints grey only; the real AdView draws the ad it fetched.
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Fetches nothing, unlike the real AdView, which requests and shows a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}

// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): no ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.b_2;

/**
 * Hands out the rewarded video ad.
 */
public final class h {
    public static b_2 a(Context context) {
        return new b_2();
    }
}

// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): no ad is fetched or shown.
package com.google.android.gms.ads;

/**
 * Ad callbacks under the names the app calls: b() reports a loaded ad, a() a closed one.
 */
public abstract class AdListener {
    public void a() {
    }

    public void b() {
    }
}

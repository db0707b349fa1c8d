// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): no ad is fetched or shown.
package com.google.android.gms.ads.reward;

/**
 * Rewarded video callbacks: l() reports a loaded video and a(reward) an earned reward; the
 * stand-in calls no other.
 */
public interface c_2 {
    void a(a_2 reward);

    void b(int errorCode);

    void l();

    void m();

    void n();

    void o();

    void p();

    void q();
}

// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): no ad is fetched or shown.
package com.google.android.gms.ads.reward;

/**
 * Rewarded video callbacks; the stand-in calls onRewardedVideoAdLoaded() and onRewarded(reward)
 * only.
 */
public interface RewardedVideoAdListener {
    void onRewarded(RewardItem reward);

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoCompleted();
}

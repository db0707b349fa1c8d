// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): no ad is fetched or shown.
package com.google.android.gms.ads.reward;

/**
 * The reward handed over when a rewarded video has played to its end.
 */
public class RewardItem {
}

// Stand-in: Mobile Ads; a shown rewarded ad grants one reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
  /**
   * Returns at once; Mobile Ads loads asynchronously through a callback.
   */
  public static RewardedAd load(Context context) {
    return new RewardedAd();
  }

  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    listener.onUserEarnedReward(new RewardItem());
  }
}

/*
 * Loads and shows a rewarded ad for an activity and reports back through a listener once the user
 * earns the reward.
 */
package mic.app.gastosdiarios.ads;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.*;

import app.callbacks.ListenerDispatcher;

public class RewardedManager {

  public interface OnFinishedListener {
    void setFinished(boolean rewarded);
  }

  private final Activity activity;
  /**
   * Holds the listener from show() until the reward arrives, so each show() call replaces the one
   * before it.
   */
  private OnFinishedListener listener;

  public RewardedManager(Activity activity) {
    this.activity = activity;
  }

  public void show(OnFinishedListener listener) {
    this.listener = listener;
    RewardedAd.load(activity).show(activity, new ListenerDispatcher(this, 0));
  }

  /**
   * Reports true whenever a reward is earned; the reward's type and amount are not looked at.
   */
  public static void handleUserEarnedReward(RewardedManager manager, RewardItem rewardItem) {
    manager.listener.setFinished(true);
  }
}

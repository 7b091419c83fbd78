/*
 * Requests an update of the user's ad consent status and stores whether ads may be requested as a
 * boolean in the "store_values" preferences.
 */
package mic.app.gastosdiarios.ads;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;

import app.callbacks.ListenerDispatcher;

public record ConsentInformation(Activity activity, com.google.android.ump.ConsentInformation information) {

  /**
   * Looks up the consent information object for the given activity, so callers only need to supply
   * the activity.
   */
  public ConsentInformation(Activity activity) {
    this(activity, UserMessagingPlatform.getConsentInformation(activity));
  }

  public void request() {
    information.requestConsentInfoUpdate(activity, new ListenerDispatcher(this, 0));
  }

  /**
   * Stores the current canRequestAds() result under "can_request_ads", overwriting any earlier
   * value.
   */
  public static void onConsentInfoUpdated(ConsentInformation consent) {
    consent.activity.getSharedPreferences("store_values", Activity.MODE_PRIVATE).edit()
        .putBoolean("can_request_ads", consent.information.canRequestAds()).apply();
  }
}

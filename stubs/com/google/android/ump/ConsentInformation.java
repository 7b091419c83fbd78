// Stand-in: UMP consent (ad service).
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
  public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  private boolean updated;

  public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener listener) {
    updated = true;
    listener.onConsentInfoUpdateSuccess();
  }

  /**
   * True after any update here; UMP also weighs the consent status.
   */
  public boolean canRequestAds() {
    return updated;
  }
}

/*
 * Finds out whether the user owns a purchase and tells one OnFinishedListener. check hands the
 * purchase query a ListenerDispatcher for this manager. handlePurchases then either sends the
 * first purchase's token to RequestLicense with the listener attached, or reports false with the
 * not-purchased text when the query fails or finds nothing.
 */
package mic.app.gastosdiarios.utils;

import android.content.Context;

import com.android.billingclient.api.*;

import java.util.List;

import app.callbacks.ListenerDispatcher;
import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.server.RequestLicense;

public record PurchaseManager(Context context, OnFinishedListener listener) {

  public interface OnFinishedListener {
    void onFinished(boolean purchased, String message);
  }

  public void check() {
    new BillingClient().queryPurchasesAsync(new ListenerDispatcher(this, 0));
  }

  public static void handlePurchases(PurchaseManager manager, BillingResult billingResult, List list) {
    // Code 0 is Play Billing's OK; only the first purchase is verified, and any others are
    // ignored.
    if (billingResult.getResponseCode() == 0 && !list.isEmpty()) {
      new RequestLicense(manager.context).verify(((Purchase) list.get(0)).getPurchaseToken(),
          new ListenerDispatcher(manager.listener, 0));
    } else {
      notifyFinished(manager.listener, false, manager.context.getString(R.string.not_purchased));
    }
  }

  public static void notifyFinished(OnFinishedListener listener, boolean purchased, String message) {
    listener.onFinished(purchased, message);
  }
}

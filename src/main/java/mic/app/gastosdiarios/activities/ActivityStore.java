/*
 * Shows store information as lines of text: it asks the billing client for the "premium" product
 * and runs a purchase check. Both results are appended to the same TextView in whatever order they
 * arrive.
 */
package mic.app.gastosdiarios.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.*;

import com.android.billingclient.api.*;

import java.util.List;

import app.callbacks.ListenerDispatcher;
import mic.app.gastosdiarios.utils.PurchaseManager;

public class ActivityStore extends Activity {

  private TextView store;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    store = new TextView(this);
    setContentView(store);
    new BillingClient().queryProductDetailsAsync(List.of("premium"), new ListenerDispatcher(this, 0));
    new PurchaseManager(this, (purchased, message) -> store.append(message + "\n")).check();
  }

  /**
   * A response code of 0 is the billing OK code; any other code appends only the debug message. On
   * success, each returned product id is appended on its own line.
   */
  public static void handleProductDetails(ActivityStore activity, BillingResult billingResult, QueryProductDetailsResult result) {
    if (billingResult.getResponseCode() != 0) {
      activity.store.append(billingResult.getDebugMessage() + "\n");
      return;
    }
    for (ProductDetails details : result.getProductDetailsList()) {
      activity.store.append(details.getProductId() + "\n");
    }
  }
}

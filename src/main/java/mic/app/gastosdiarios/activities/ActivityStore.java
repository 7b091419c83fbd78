package mic.app.gastosdiarios.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.*;

import com.android.billingclient.api.*;

import java.util.List;

import app.callbacks.ListenerDispatcher;
import mic.app.gastosdiarios.utils.PurchaseManager;

public class ActivityStore extends Activity {

  private TextView products;
  private TextView status;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    status = new TextView(this);
    products = new TextView(this);
    layout.addView(status);
    layout.addView(products);
    setContentView(layout);
    new BillingClient().queryProductDetailsAsync(List.of("premium"), new ListenerDispatcher(this, 0));
    new PurchaseManager(this, (purchased, message) -> status.setText(message)).check();
  }

  public static void handleProductDetails(ActivityStore activity, BillingResult billingResult, QueryProductDetailsResult result) {
    if (billingResult.getResponseCode() != 0) {
      activity.status.setText(billingResult.getDebugMessage());
      return;
    }
    for (ProductDetails details : result.getProductDetailsList()) {
      activity.products.append(details.getProductId() + "\n");
    }
  }
}

// Stand-in: Play Billing; unpaid unless a test adds a purchase.
package com.android.billingclient.api;

import java.util.*;

public final class BillingClient {
  public static final List<Purchase> PURCHASES = new ArrayList<>();

  public void queryProductDetailsAsync(List<String> productIds, ProductDetailsResponseListener listener) {
    List<ProductDetails> details = new ArrayList<>();
    for (String id : productIds) {
      details.add(new ProductDetails(id));
    }
    listener.onProductDetailsResponse(new BillingResult(0, ""), new QueryProductDetailsResult(details));
  }

  /**
   * Replies at once with OK; Play Billing needs a connection first.
   */
  public void queryPurchasesAsync(PurchasesResponseListener listener) {
    listener.onQueryPurchasesResponse(new BillingResult(0, ""), PURCHASES);
  }
}

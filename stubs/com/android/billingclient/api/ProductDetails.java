// Stand-in: Play Billing (billing service).
package com.android.billingclient.api;

public record ProductDetails(String productId) {
  public String getProductId() {
    return productId;
  }
}

// Stand-in: Play Billing (billing service).
package com.android.billingclient.api;

import java.util.List;

public record QueryProductDetailsResult(List<ProductDetails> productDetailsList) {
  public List<ProductDetails> getProductDetailsList() {
    return productDetailsList;
  }
}

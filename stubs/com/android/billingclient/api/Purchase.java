// Stand-in: Play Billing (billing service).
package com.android.billingclient.api;

public record Purchase(String purchaseToken) {
  public String getPurchaseToken() {
    return purchaseToken;
  }
}

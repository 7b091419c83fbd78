// Stand-in: Play Billing (billing service).
package com.android.billingclient.api;

public record BillingResult(int responseCode, String debugMessage) {
  public int getResponseCode() {
    return responseCode;
  }

  public String getDebugMessage() {
    return debugMessage;
  }
}

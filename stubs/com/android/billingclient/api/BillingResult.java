// Stand-in for the Play Billing class of this name, kept to the members this app calls.
// It carries the response code of one answer of the stand-in BillingClient.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}

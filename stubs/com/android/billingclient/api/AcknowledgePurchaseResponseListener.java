// Stand-in for the Play Billing interface of this name, kept to the members this app calls.
// It receives the answer of the stand-in BillingClient.acknowledgePurchase (always OK).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}

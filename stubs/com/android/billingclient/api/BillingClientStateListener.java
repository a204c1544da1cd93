// Stand-in for the Play Billing interface of this name, kept to the members this app calls.
// The stand-in BillingClient calls onBillingSetupFinished with OK and never disconnects.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}

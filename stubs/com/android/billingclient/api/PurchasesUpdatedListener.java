// Stand-in for the Play Billing interface of this name, kept to the members this app calls.
// The stand-in BillingClient calls it after launchBillingFlow, always with USER_CANCELED and no purchase.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}

// Stand-in for the Play Billing interface of this name, kept to the members this app calls.
// It receives the answer of the stand-in BillingClient.queryPurchasesAsync.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}

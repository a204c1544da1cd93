// Stand-in for the Play Billing interface of this name, kept to the members this app calls.
// It receives the answer of the stand-in BillingClient.queryProductDetailsAsync (always an empty list).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}

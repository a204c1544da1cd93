/*
 * Handles two billing-library answers. The product-details answer overwrites the static
 * BillingManager.price with the formatted price of the first product's first offer. The purchases
 * answer is only written to the debug log with its count and response code. Both callbacks run
 * whatever kind the instance was built with.
 */
package callbacks;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import ads.BillingManager;

/**
 * Billing answers for ProductLoader. Kind 13 takes the pro_version subscription details,
 * kind 14 the in-app purchases.
 */
public final class BillingListener implements ProductDetailsResponseListener, PurchasesResponseListener {
    public final int kind;

    public BillingListener(int kind) {
        this.kind = kind;
    }

    /** Kind 13: the shown price becomes the formatted price of pro_version's first offer. */
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        // An empty list keeps the previous price. A non-empty one must carry at least one
        // subscription offer with at least one pricing phase, or a get(0) in the chain throws.
        if (!list.isEmpty()) {
            BillingManager.price = list.get(0).getSubscriptionOfferDetails().get(0)
                    .getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
        }
    }

    /** Kind 14: the in-app purchases are only logged. */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        // The count is taken from list.size(), so the list must be non-null.
        Log.d("BillingManagerV5", "inapp purchases: " + list.size() + ", response " + billingResult.getResponseCode());
    }
}

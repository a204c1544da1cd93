/*
 * One class serves two callback interfaces. Kind chooses the body, and first and second carry the
 * values that body needs; they are cast back to their real types when the callback fires. Kind 6
 * answers a product-details query by starting the purchase flow for the first product's first
 * subscription offer. Kind 7 answers a consent-info update by loading and showing the consent
 * form. If an instance's kind has no body for the interface it is called through, the call throws
 * IllegalStateException, so kind must match the interface the instance is registered as.
 */
package callbacks;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Collections;
import java.util.List;

import ads.BillingManager;
import androidx.fragment.app.FragmentActivity;

/** Lambda-dispatch class: kind picks the body, first and second are its captured values. */
public final class ProductDetailsConsentListener implements ProductDetailsResponseListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    /**
     * Kind 6 keeps the BillingManager here and kind 7 the FragmentActivity; the cast in each case
     * must match.
     */
    public final Object first;
    /**
     * Kind 6 keeps the FragmentActivity that launches the flow here, and kind 7 the listener told
     * when the form is dismissed.
     */
    public final Object second;

    public ProductDetailsConsentListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        switch (this.kind) {
            case 6: {
                // BillingManager.launchSubscription: buy pro_version with its first offer.
                BillingManager billingManager = (BillingManager) this.first;
                FragmentActivity activity = (FragmentActivity) this.second;
                Log.d("BillingManagerV5", "launchSubscription: " + list.size() + " product(s)");
                BillingClient client = billingManager.billingClient;
                // If no product came back or the manager has no client, the method returns without
                // starting a flow and without reporting anything.
                if (list.isEmpty() || client == null) {
                    return;
                }
                ProductDetails productDetails = list.get(0);
                // The offer token picks which offer of the subscription is bought. Taking get(0)
                // needs at least one offer, or it throws.
                String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails).setOfferToken(offerToken).build();
                // The flow is built for exactly one product, wrapped in a singleton list.
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(productParams)).build();
                client.launchBillingFlow(activity, flowParams);
                return;
            }
            default:
                throw new IllegalStateException("ProductDetailsConsentListener kind " + this.kind + " is no ProductDetailsResponseListener");
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        switch (this.kind) {
            case 7: {
                // DashboardFragment: show the consent form when one is required, then hand its
                // outcome to the dashboard's consent handler.
                FragmentActivity activity = (FragmentActivity) this.first;
                ConsentForm.OnConsentFormDismissedListener callback = (ConsentForm.OnConsentFormDismissedListener) this.second;
                // The consent library decides whether a form is required. Either way the callback
                // gets the outcome.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback);
                return;
            }
            default:
                throw new IllegalStateException("ProductDetailsConsentListener kind " + this.kind + " is no OnConsentInfoUpdateSuccessListener");
        }
    }
}

/*
 * Reacts to the billing connection being set up. When the result is OK, it fires the product
 * detail and purchase queries that fill BillingManager and restore the premium state. A non-OK
 * result or a later disconnect does nothing, so no retry happens here. All four requests are
 * asynchronous and issued back to back, so their responses can arrive in any order.
 */
package ads;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;

import callbacks.BillingListener;
import e5.f_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductLoader implements BillingClientStateListener {
    public final BillingManager manager;

    public ProductLoader(BillingManager billingManager) {
        this.manager = billingManager;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        queryAvailableProducts(billingResult);
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    /**
     * Reads only the response code of the result. The manager's client is re-read before each
     * request, so a null client skips only that request.
     */
    public final void queryAvailableProducts(BillingResult billingResponse) {
        Intrinsics.checkNotNullParameter(billingResponse, "billingResult");
        // Response code 0 is BillingResponseCode.OK; any other code skips every query below.
        if (billingResponse.getResponseCode() == 0) {
            BillingManager billingManager = this.manager;
            billingManager.getClass();
            Log.d("BillingManagerV5", "showProducts: ");
            // Three one-time products are looked up together. PurchaseUpdateListener stores
            // whatever details come back as the manager's productDetails list.
            Object[] products = new Object[3];
            QueryProductDetailsParams.Product.Builder removeAdsBuilder = QueryProductDetailsParams.Product.newBuilder();
            removeAdsBuilder.setProductId("remove_ads");
            removeAdsBuilder.setProductType("inapp");
            products[0] = removeAdsBuilder.build();
            QueryProductDetailsParams.Product.Builder premiumBuilder = QueryProductDetailsParams.Product.newBuilder();
            premiumBuilder.setProductId("get_premium");
            premiumBuilder.setProductType("inapp");
            products[1] = premiumBuilder.build();
            QueryProductDetailsParams.Product.Builder boostBuilder = QueryProductDetailsParams.Product.newBuilder();
            boostBuilder.setProductId("boost_pro");
            boostBuilder.setProductType("inapp");
            products[2] = boostBuilder.build();
            f_2.X(3, products);
            ArrayList productList = CollectionsKt.arrayListOf(products);
            QueryProductDetailsParams.Builder listBuilder = QueryProductDetailsParams.newBuilder();
            listBuilder.setProductList(productList);
            QueryProductDetailsParams productQuery = listBuilder.build();
            BillingClient client = billingManager.billingClient;
            if (client != null) {
                client.queryProductDetailsAsync(productQuery, new PurchaseUpdateListener(billingManager));
            }
            // Failures while building or sending the subscription details query are swallowed, so
            // the purchase queries below still go out.
            try {
                QueryProductDetailsParams.Product.Builder subscriptionBuilder = QueryProductDetailsParams.Product.newBuilder();
                subscriptionBuilder.setProductId("pro_version");
                subscriptionBuilder.setProductType("subs");
                ArrayList subscriptions = CollectionsKt.arrayListOf(new QueryProductDetailsParams.Product[]{subscriptionBuilder.build()});
                QueryProductDetailsParams.Builder subscriptionListBuilder = QueryProductDetailsParams.newBuilder();
                subscriptionListBuilder.setProductList(subscriptions);
                QueryProductDetailsParams subscriptionQuery = subscriptionListBuilder.build();
                BillingClient subscriptionClient = billingManager.billingClient;
                if (subscriptionClient != null) {
                    // The subscription details answer goes to a BillingListener built with 13, not
                    // to PurchaseUpdateListener, so it does not replace productDetails.
                    subscriptionClient.queryProductDetailsAsync(subscriptionQuery, new BillingListener(13));
                }
            } catch (Exception e3) {
                e3.getLocalizedMessage();
            }
            BillingClient inAppClient = billingManager.billingClient;
            if (inAppClient != null) {
                // Owned in-app purchases are handed to a BillingListener built with 14.
                BillingListener inAppListener = new BillingListener(14);
                inAppClient.queryPurchasesAsync("inapp", inAppListener);
            }
            BillingClient subsClient = billingManager.billingClient;
            if (subsClient != null) {
                // Owned subscriptions go to checkActivePurchases, which sets or clears the premium
                // flags based on the list it receives.
                PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(billingManager);
                subsClient.queryPurchasesAsync("subs", purchaseListener);
            }
        }
    }
}

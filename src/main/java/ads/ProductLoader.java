package ads;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;

import billing.BillingCall;
import billing.BillingLogEvents;
import billing.BillingResponse;
import billing.BillingResponses;
import billing.PlayBillingClient;
import billing.ProductEntry;
import billing.ProductEntryBuilder;
import billing.ProductQuery;
import callbacks.BillingListener;
import collect.ArraySequence;
import collect.ImmutableSequence;
import e5.f_2;
import query.ProductListBuilder;
import tasks.TimeoutCallback;

public final class ProductLoader {
    public final BillingManager manager;

    public ProductLoader(BillingManager billingManager) {
        this.manager = billingManager;
    }

    public final void queryAvailableProducts(BillingResponse billingResponse) {
        f_2.e0(billingResponse, "billingResult");
        if (billingResponse.responseCode == 0) {
            BillingManager billingManager = this.manager;
            billingManager.getClass();
            Log.d("BillingManagerV5", "showProducts: ");
            Object[] products = new Object[3];
            ProductEntryBuilder removeAdsBuilder = new ProductEntryBuilder();
            removeAdsBuilder.productId = "remove_ads";
            removeAdsBuilder.productType = "inapp";
            products[0] = removeAdsBuilder.build();
            ProductEntryBuilder premiumBuilder = new ProductEntryBuilder();
            premiumBuilder.productId = "get_premium";
            premiumBuilder.productType = "inapp";
            products[1] = premiumBuilder.build();
            ProductEntryBuilder boostBuilder = new ProductEntryBuilder();
            boostBuilder.productId = "boost_pro";
            boostBuilder.productType = "inapp";
            products[2] = boostBuilder.build();
            f_2.X(3, products);
            ArraySequence productList = ImmutableSequence.fromArray(3, products);
            ProductListBuilder listBuilder = new ProductListBuilder();
            listBuilder.setProducts(productList);
            ProductQuery productQuery = new ProductQuery(listBuilder);
            PlayBillingClient client = billingManager.billingClient;
            if (client != null) {
                client.queryProductDetails(productQuery, new PurchaseUpdateListener(billingManager));
            }
            try {
                ProductEntryBuilder subscriptionBuilder = new ProductEntryBuilder();
                subscriptionBuilder.productId = "pro_version";
                subscriptionBuilder.productType = "subs";
                ArrayList subscriptions = f_2.Z0(new ProductEntry[]{subscriptionBuilder.build()});
                ProductListBuilder subscriptionListBuilder = new ProductListBuilder();
                subscriptionListBuilder.setProducts(subscriptions);
                ProductQuery subscriptionQuery = new ProductQuery(subscriptionListBuilder);
                PlayBillingClient subscriptionClient = billingManager.billingClient;
                if (subscriptionClient != null) {
                    subscriptionClient.queryProductDetails(subscriptionQuery, new BillingListener(13));
                }
            } catch (Exception e3) {
                e3.getLocalizedMessage();
            }
            PlayBillingClient inAppClient = billingManager.billingClient;
            if (inAppClient != null) {
                BillingListener inAppListener = new BillingListener(14);
                if (!inAppClient.isReady()) {
                    BillingResponse disconnected = BillingResponses.DISCONNECTED;
                    inAppClient.logFailure(BillingLogEvents.failure(2, 11, disconnected));
                    f_2.e0(disconnected, "p0");
                } else if (inAppClient.runAsync(new BillingCall(inAppClient, "inapp", inAppListener, 2), 30000L, new TimeoutCallback(inAppClient, inAppListener, 10), inAppClient.resultHandler()) == null) {
                    BillingResponse failure = inAppClient.currentFailure();
                    inAppClient.logFailure(BillingLogEvents.failure(25, 11, failure));
                    f_2.e0(failure, "p0");
                }
            }
            PlayBillingClient subsClient = billingManager.billingClient;
            if (subsClient != null) {
                PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(billingManager);
                if (!subsClient.isReady()) {
                    BillingResponse disconnected = BillingResponses.DISCONNECTED;
                    subsClient.logFailure(BillingLogEvents.failure(2, 9, disconnected));
                    purchaseListener.checkActivePurchases(disconnected, zzai.zzk());
                } else if (TextUtils.isEmpty("subs")) {
                    zzb.zzk("BillingClient", "Please provide a valid product type.");
                    BillingResponse invalidType = BillingResponses.INVALID_PRODUCT_TYPE;
                    subsClient.logFailure(BillingLogEvents.failure(50, 9, invalidType));
                    purchaseListener.checkActivePurchases(invalidType, zzai.zzk());
                } else if (subsClient.runAsync(new BillingCall(subsClient, "subs", purchaseListener, 1), 30000L, new TimeoutCallback(subsClient, purchaseListener, 9), subsClient.resultHandler()) == null) {
                    BillingResponse failure = subsClient.currentFailure();
                    subsClient.logFailure(BillingLogEvents.failure(25, 9, failure));
                    purchaseListener.checkActivePurchases(failure, zzai.zzk());
                }
            }
        }
    }
}

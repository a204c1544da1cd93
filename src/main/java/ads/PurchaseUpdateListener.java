/*
 * Receives Play Billing answers for a BillingManager: product details lists, purchase updates and
 * owned-purchase queries, each routed to one method. Details answers replace the manager's
 * productDetails. New purchases set the premium or ads-free flags according to their first product
 * id, then show a toast and are acknowledged. A query of owned purchases turns premium on when
 * anything is owned and otherwise clears the flags. Flags are written through App.instance, so
 * those writes are skipped when there is no instance.
 */
package ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.talrevio.tech.pdfeditor.di.App;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import handlers.ResultCallback;

public final class PurchaseUpdateListener implements ProductDetailsResponseListener, PurchasesUpdatedListener, PurchasesResponseListener {
    public final BillingManager manager;

    public PurchaseUpdateListener(BillingManager billingManager) {
        this.manager = billingManager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        processPurchases(billingResult, list);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        checkActivePurchases(billingResult, list);
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> arrayList) {
        BillingManager billingManager = this.manager;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Log.d("BillingManagerV5", "showProducts: queryProductDetailsAsync size" + arrayList.size());
        // Each answer overwrites the previous list rather than merging with it, so the last query
        // to respond wins.
        billingManager.productDetails = arrayList;
    }

    public final void processPurchases(BillingResult billingResponse, List list) {
        BillingManager billingManager = this.manager;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(billingResponse, "billingResult");
        // Purchases are processed only when the result is OK and a list is present; a cancelled or
        // failed update is ignored.
        if (billingResponse.getResponseCode() == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                Log.d("BillingManagerV5", "verifySubPurchase: ");
                String optString = purchase.getPurchaseToken();
                if (optString == null) {
                    // A purchase without a token throws and aborts the loop, leaving later
                    // purchases in the same list unhandled.
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgePurchaseParams tokenHolder = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(optString).build();
                // Only the first product id of each purchase is checked. pro_version sets premium
                // and ads-free, and remove_ads sets ads-free only. Other ids set nothing but are
                // still toasted and acknowledged.
                if (((String) purchase.getProducts().get(0)).equals("pro_version")) {
                    BillingManager.makeAppPremium();
                }
                if (((String) purchase.getProducts().get(0)).equals("remove_ads")) {
                    Log.d("BillingManagerV5", "makeAppAdsFree: ");
                    App app = App.instance;
                    if (app != null) {
                        app.getPreferencesManager().setFlag(PremiumSetting.IS_APP_ADS_FREE, true);
                    }
                }
                Context context = App.instance;
                // The message is a string resource looked up from the App instance; when there is
                // no instance, the text passed is null.
                Toast.makeText(context, context != null ? context.getString(2132017345) : null, 1).show();
                BillingClient client = billingManager.billingClient;
                if (client != null) {
                    ResultCallback resultCallback = new ResultCallback(purchase, 19);
                    client.acknowledgePurchase(tokenHolder, resultCallback);
                }
            }
        }
    }

    /**
     * When fed by the subscription purchases query, any owned subscription makes the app premium,
     * whatever its id.
     */
    public final void checkActivePurchases(BillingResult billingResponse, List list) {
        Intrinsics.checkNotNullParameter(this.manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResponse, "billingResult1");
        Intrinsics.checkNotNullParameter(list, "list");
        if (billingResponse.getResponseCode() == 0) {
            Log.d("BillingManagerV5", "onBillingSetupFinished: " + list.size() + " size");
            // A non-empty list sets both flags through makeAppPremium and then only logs each
            // purchase with a running index.
            if (!list.isEmpty()) {
                BillingManager.makeAppPremium();
                Iterator it = list.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    Log.d("testOffer", purchase.getOriginalJson());
                    Log.d("testOffer", " index" + index);
                    index++;
                }
                return;
            }
            App app = App.instance;
            PremiumSetting premiumSetting = PremiumSetting.IS_APP_PREMIUM;
            // The key read here matches the key setFlag stores for IS_APP_ADS_FREE. A user with
            // the ads-free flag set keeps it and loses only premium; everyone else has both flags
            // cleared.
            if (app != null && app.getPreferencesManager().prefs.getBoolean("IS_APP_ADS_FREE", false)) {
                App app2 = App.instance;
                if (app2 != null) {
                    app2.getPreferencesManager().setFlag(premiumSetting, false);
                }
            } else {
                Log.d("BillingManagerV5", "disableAppPremium: ");
                App app2 = App.instance;
                if (app2 != null) {
                    app2.getPreferencesManager().setFlag(premiumSetting, false);
                }
                App app3 = App.instance;
                if (app3 != null) {
                    app3.getPreferencesManager().setFlag(PremiumSetting.IS_APP_ADS_FREE, false);
                }
            }
        }
    }
}

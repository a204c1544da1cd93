/*
 * Holds the Play Billing client and the product details it returns, starts the billing connection,
 * launches the subscription query and writes the premium flags. Every client call is skipped while
 * billingClient is null, so nothing happens until that field is assigned. Connecting hands control
 * to ProductLoader, which issues the product and purchase queries. Their responses land in
 * PurchaseUpdateListener.
 */
package ads;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.talrevio.tech.pdfeditor.di.App;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BillingManager {
    public static String price = "2.99$";
    public BillingClient billingClient;
    /**
     * Replaced by PurchaseUpdateListener each time an in-app product details query answers.
     */
    public List productDetails;
    public int retryCount;

    /**
     * Premium also means ads-free, so both flags are set. When there is no App instance, nothing
     * is stored.
     */
    public static void makeAppPremium() {
        Log.d("BillingManagerV5", "makeAppPremium: ");
        App app = App.instance;
        if (app != null) {
            app.getPreferencesManager().setFlag(PremiumSetting.IS_APP_PREMIUM, true);
        }
        App app2 = App.instance;
        if (app2 != null) {
            app2.getPreferencesManager().setFlag(PremiumSetting.IS_APP_ADS_FREE, true);
        }
    }

    public final void startConnection() {
        BillingClient client = this.billingClient;
        if (client != null) {
            final ProductLoader productLoader = new ProductLoader(this);
            client.startConnection(productLoader);
        }
    }

    /**
     * Queries details for the pro_version subscription. The async answer goes to a
     * ProductDetailsConsentListener that is given this manager and the activity.
     */
    public final void launchSubscription(FragmentActivity fragmentActivity) {
        QueryProductDetailsParams.Product.Builder productEntryBuilder = QueryProductDetailsParams.Product.newBuilder();
        productEntryBuilder.setProductId("pro_version");
        productEntryBuilder.setProductType("subs");
        ArrayList products = CollectionsKt.arrayListOf(new QueryProductDetailsParams.Product[]{productEntryBuilder.build()});
        QueryProductDetailsParams.Builder listBuilder = QueryProductDetailsParams.newBuilder();
        listBuilder.setProductList(products);
        QueryProductDetailsParams productQuery = listBuilder.build();
        BillingClient client = this.billingClient;
        if (client != null) {
            client.queryProductDetailsAsync(productQuery, new callbacks.ProductDetailsConsentListener(6, this, fragmentActivity));
        }
    }
}

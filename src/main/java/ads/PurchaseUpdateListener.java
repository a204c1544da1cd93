package ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;
import com.talrevio.tech.pdfeditor.di.App;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import billing.BillingCall;
import billing.BillingLogEvents;
import billing.BillingResponse;
import billing.BillingResponses;
import billing.PlayBillingClient;
import billing.ProductDetailsCallback;

import org.json.JSONObject;

import e5.f_2;
import handlers.ResultCallback;
import params.ValueHolder;
import tasks.TimeoutCallback;

public final class PurchaseUpdateListener implements ProductDetailsCallback {
    public final BillingManager manager;

    public PurchaseUpdateListener(BillingManager billingManager) {
        this.manager = billingManager;
    }

    @Override
    public final void onProductDetails(ArrayList arrayList) {
        BillingManager billingManager = this.manager;
        f_2.e0(billingManager, "this$0");
        Log.d("BillingManagerV5", "showProducts: queryProductDetailsAsync size" + arrayList.size());
        billingManager.productDetails = arrayList;
    }

    public final void processPurchases(BillingResponse billingResponse, List list) {
        BillingManager billingManager = this.manager;
        f_2.e0(billingManager, "this$0");
        f_2.e0(billingResponse, "billingResult");
        if (billingResponse.responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                Log.d("BillingManagerV5", "verifySubPurchase: ");
                JSONObject jSONObject = purchase.c;
                String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                if (optString == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                ValueHolder tokenHolder = new ValueHolder();
                tokenHolder.value = optString;
                if (((String) purchase.a().get(0)).equals("pro_version")) {
                    BillingManager.makeAppPremium();
                }
                if (((String) purchase.a().get(0)).equals("remove_ads")) {
                    Log.d("BillingManagerV5", "makeAppAdsFree: ");
                    App app = App.instance;
                    if (app != null) {
                        app.getPreferencesManager().setFlag(PremiumSetting.IS_APP_ADS_FREE, true);
                    }
                }
                Context context = App.instance;
                Toast.makeText(context, context != null ? context.getString(2132017345) : null, 1).show();
                PlayBillingClient client = billingManager.billingClient;
                if (client != null) {
                    ResultCallback resultCallback = new ResultCallback(purchase, 19);
                    if (!client.isReady()) {
                        BillingResponse disconnected = BillingResponses.DISCONNECTED;
                        client.logFailure(BillingLogEvents.failure(2, 3, disconnected));
                        resultCallback.onResult(disconnected);
                    } else if (TextUtils.isEmpty((String) tokenHolder.value)) {
                        zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                        BillingResponse missingToken = BillingResponses.MISSING_TOKEN;
                        client.logFailure(BillingLogEvents.failure(26, 3, missingToken));
                        resultCallback.onResult(missingToken);
                    } else if (!client.acknowledgeSupported) {
                        BillingResponse unsupported = BillingResponses.FEATURE_UNSUPPORTED;
                        client.logFailure(BillingLogEvents.failure(27, 3, unsupported));
                        resultCallback.onResult(unsupported);
                    } else if (client.runAsync(new BillingCall(client, tokenHolder, resultCallback, 4), 30000L, new TimeoutCallback(client, resultCallback, 13), client.resultHandler()) == null) {
                        BillingResponse failure = client.currentFailure();
                        client.logFailure(BillingLogEvents.failure(25, 3, failure));
                        resultCallback.onResult(failure);
                    }
                }
            }
        }
    }

    public final void checkActivePurchases(BillingResponse billingResponse, List list) {
        f_2.e0(this.manager, "this$0");
        f_2.e0(billingResponse, "billingResult1");
        f_2.e0(list, "list");
        if (billingResponse.responseCode == 0) {
            Log.d("BillingManagerV5", "onBillingSetupFinished: " + list.size() + " size");
            if (!list.isEmpty()) {
                BillingManager.makeAppPremium();
                Iterator it = list.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    Log.d("testOffer", purchase.a);
                    Log.d("testOffer", " index" + index);
                    index++;
                }
                return;
            }
            App app = App.instance;
            PremiumSetting premiumSetting = PremiumSetting.IS_APP_PREMIUM;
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

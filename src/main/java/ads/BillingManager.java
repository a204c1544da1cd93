package ads;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.play_billing.zzb;
import com.talrevio.tech.pdfeditor.di.App;

import java.util.ArrayList;
import java.util.List;

import billing.BillingConnection;
import billing.BillingLogEvents;
import billing.BillingResponse;
import billing.BillingResponses;
import billing.PlayBillingClient;
import billing.ProductEntry;
import billing.ProductEntryBuilder;
import billing.ProductQuery;
import e5.f_2;
import query.ProductListBuilder;

public final class BillingManager {
    public static String price = "2.99$";
    public PlayBillingClient billingClient;
    public List productDetails;
    public int retryCount;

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
        PlayBillingClient client = this.billingClient;
        if (client != null) {
            final ProductLoader productLoader = new ProductLoader(this);
            if (client.isReady()) {
                zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
                client.logSuccess(BillingLogEvents.success(6));
                productLoader.queryAvailableProducts(BillingResponses.CONNECTED);
                return;
            }
            int state = client.connectionState;
            if (state == 1) {
                zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
                final BillingResponse connecting = BillingResponses.ALREADY_CONNECTING;
                client.logFailure(BillingLogEvents.failure(37, 6, connecting));
                productLoader.queryAvailableProducts(connecting);
                return;
            }
            if (client.connectionState == 3) {
                zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                final BillingResponse disconnected = BillingResponses.DISCONNECTED;
                client.logFailure(BillingLogEvents.failure(38, 6, disconnected));
                productLoader.queryAvailableProducts(disconnected);
                return;
            }
            client.connectionState = 1;
            zzb.zzj("BillingClient", "Starting in-app billing setup.");
            client.serviceConnection = new BillingConnection(client, productLoader);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            final List<ResolveInfo> listQueryIntentServices = client.context.getPackageManager().queryIntentServices(intent, 0);
            // Reason reported when the billing service could not be bound
            int reason = 1;
            if (listQueryIntentServices != null && !listQueryIntentServices.isEmpty()) {
                ServiceInfo serviceInfo = listQueryIntentServices.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String str = serviceInfo.packageName;
                    String str2 = serviceInfo.name;
                    if ("com.android.vending".equals(str) && str2 != null) {
                        ComponentName componentName = new ComponentName(str, str2);
                        Intent intent2 = new Intent(intent);
                        intent2.setComponent(componentName);
                        intent2.putExtra("playBillingLibraryVersion", client.libraryVersion);
                        if (client.context.bindService(intent2, client.serviceConnection, 1)) {
                            zzb.zzj("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                        reason = 39;
                    } else {
                        zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                        reason = 40;
                    }
                }
            } else {
                reason = 41;
            }
            client.connectionState = 0;
            zzb.zzj("BillingClient", "Billing service unavailable on device.");
            final BillingResponse unavailable = BillingResponses.SERVICE_UNAVAILABLE;
            client.logFailure(BillingLogEvents.failure(reason, 6, unavailable));
            productLoader.queryAvailableProducts(unavailable);
        }
    }

    public final void launchSubscription(FragmentActivity fragmentActivity) {
        ProductEntryBuilder productEntryBuilder = new ProductEntryBuilder();
        productEntryBuilder.productId = "pro_version";
        productEntryBuilder.productType = "subs";
        ArrayList products = f_2.Z0(new ProductEntry[]{productEntryBuilder.build()});
        ProductListBuilder listBuilder = new ProductListBuilder();
        listBuilder.setProducts(products);
        ProductQuery productQuery = new ProductQuery(listBuilder);
        PlayBillingClient client = this.billingClient;
        if (client != null) {
            client.queryProductDetails(productQuery, new androidx.fragment.app.d_2(6, this, fragmentActivity));
        }
    }
}

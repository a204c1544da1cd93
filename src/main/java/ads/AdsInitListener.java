/*
 * Receives the ad SDK's initialization-complete callback for an AdManager. It logs the event under
 * the manager's tag, runs a completion action, and then logs each mediation adapter's name,
 * description and latency. The completion action is fixed to NoOpLambda.first at construction, so
 * callers cannot supply their own.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.NoOpLambda;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final AdManager manager;
    public final Function0 onReady;

    public AdsInitListener(AdManager adManager) {
        NoOpLambda noOpLambda = NoOpLambda.first;
        this.manager = adManager;
        this.onReady = noOpLambda;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AdManager adManager = this.manager;
        Intrinsics.checkNotNullParameter(adManager, "this$0");
        Function0 adCompleteAction = this.onReady;
        Intrinsics.checkNotNullParameter(adCompleteAction, "$isdKinit");
        Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
        Log.d(adManager.tag, "AdsManager: initializes");
        // The completion action runs before the adapter loop, so it has already run if a later
        // adapter entry fails the null check below.
        adCompleteAction.invoke();
        Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue(adapterStatusMap, "getAdapterStatusMap(...)");
        for (String next : adapterStatusMap.keySet()) {
            AdapterStatus adapterStatus = adapterStatusMap.get(next);
            // Throws if the status map holds a key whose value is null, which stops the logging of
            // the remaining adapters.
            Intrinsics.checkNotNull(adapterStatus);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(new Object[]{next, adapterStatus.getDescription(), adapterStatus.getLatency()}, 3)));
        }
    }
}

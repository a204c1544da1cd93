package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.Map;

import e5.f_2;
import functions.AdCompleteAction;
import app.coroutines.NoOpLambda;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final AdManager manager;
    public final AdCompleteAction onReady;

    public AdsInitListener(AdManager adManager) {
        NoOpLambda noOpLambda = NoOpLambda.first;
        this.manager = adManager;
        this.onReady = noOpLambda;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AdManager adManager = this.manager;
        f_2.e0(adManager, "this$0");
        AdCompleteAction adCompleteAction = this.onReady;
        f_2.e0(adCompleteAction, "$isdKinit");
        f_2.e0(initializationStatus, "initializationStatus");
        Log.d(adManager.tag, "AdsManager: initializes");
        adCompleteAction.invoke();
        Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
        f_2.c0(adapterStatusMap, "getAdapterStatusMap(...)");
        for (String next : adapterStatusMap.keySet()) {
            AdapterStatus adapterStatus = adapterStatusMap.get(next);
            f_2.a0(adapterStatus);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(new Object[]{next, adapterStatus.getDescription(), adapterStatus.getLatency()}, 3)));
        }
    }
}

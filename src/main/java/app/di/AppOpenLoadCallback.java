/*
 * Receives the result of an app-open ad load. On success it stores the ad in the static
 * App.appOpenAd slot and records the load time in epoch milliseconds; either outcome clears the
 * owner's isLoading flag.
 */
package app.di;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.talrevio.tech.pdfeditor.di.App;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager owner;
    public final App app;

    public AppOpenLoadCallback(AppOpenAdManager owner, App app) {
        this.owner = owner;
        this.app = app;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Intrinsics.checkNotNullParameter((Object) ad, "ad");
        App.appOpenAd = ad;
        owner.isLoading = false;
        owner.loadTime = (new Date()).getTime();
        Log.d(app.appTag, "onAdLoaded.");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter((Object) loadAdError, "loadAdError");
        // A failed load leaves App.appOpenAd and loadTime untouched, so any earlier ad stays where
        // it was.
        owner.isLoading = false;
        Log.d(app.appTag, "onAdFailedToLoad: " + loadAdError.getMessage());
    }
}

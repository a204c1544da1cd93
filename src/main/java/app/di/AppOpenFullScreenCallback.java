/*
 * Reacts to a shown app-open ad. When the ad is dismissed or fails to show, it clears the static
 * App.appOpenAd slot, marks the owner as no longer showing, runs the caller's dismiss callback and
 * asks the owner to load the next ad for the same activity.
 */
package app.di;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.talrevio.tech.pdfeditor.di.App;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager owner;
    public final App app;
    public final DismissCallback onDismiss;
    public final Activity activity;

    public AppOpenFullScreenCallback(AppOpenAdManager owner, App app, DismissCallback onDismiss, Activity activity) {
        this.owner = owner;
        this.app = app;
        this.onDismiss = onDismiss;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The used ad leaves the static slot here; a new one lands there only when
        // AppOpenLoadCallback.onAdLoaded runs after the loadAd call below.
        App.appOpenAd = null;
        owner.isShowing = false;
        Log.d(app.appTag, "onAdDismissedFullScreenContent.");
        onDismiss.invoke();
        owner.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The failure path mirrors dismissal step for step, so the caller's flow continues and a
        // fresh load still starts.
        Intrinsics.checkNotNullParameter((Object) adError, "adError");
        App.appOpenAd = null;
        owner.isShowing = false;
        Log.d(app.appTag, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        onDismiss.invoke();
        owner.loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d(app.appTag, "onAdShowedFullScreenContent.");
    }
}

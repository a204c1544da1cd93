/*
 * Manages the app-open ad through App.appOpenAd and two flags. loadAd starts at most one load at a
 * time and none while an ad is already held. showAdIfAvailable either shows the held ad under an
 * AppOpenFullScreenCallback, or runs onDismiss at once and starts a load.
 */
package app.di;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.talrevio.tech.pdfeditor.R;
import com.talrevio.tech.pdfeditor.di.App;

/** Loads the app-open ad into App.appOpenAd and shows it when one is there. */
public final class AppOpenAdManager {
    public final App app;
    public boolean isShowing = false;
    public boolean isLoading = false;
    public long loadTime = 0;

    public AppOpenAdManager(App app) {
        this.app = app;
    }

    public void loadAd(Activity activity) {
        // A load already running, or an ad already held, makes this a no-op. Nothing in this class
        // sets isLoading back to false.
        if (isLoading || App.appOpenAd != null) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(activity, activity.getString(R.string.app_open_ad_id), new AdRequest.Builder().build(), new AppOpenLoadCallback(this, app));
    }

    public void loadOpenAdManually(Activity activity) {
        loadAd(activity);
    }

    /** Shows the loaded ad; with none, onDismiss runs at once and a new load starts. */
    public void showAdIfAvailable(Activity activity, DismissCallback onDismiss) {
        // While isShowing is true, the call returns without running onDismiss, so that caller's
        // follow-up never runs.
        if (isShowing) {
            return;
        }
        AppOpenAd ad = App.appOpenAd;
        if (ad == null) {
            Log.d(app.appTag, "The app open ad is not ready yet.");
            // onDismiss runs before the new load begins, so the caller never waits on ad loading.
            onDismiss.invoke();
            loadAd(activity);
            return;
        }
        ad.setFullScreenContentCallback(new AppOpenFullScreenCallback(this, app, onDismiss, activity));
        // isShowing is set before show(), so any call made while the ad is showing is turned away.
        isShowing = true;
        ad.show(activity);
    }
}

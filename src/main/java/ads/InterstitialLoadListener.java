/*
 * Handles the result of one interstitial ad load started for an activity. On failure it dismisses
 * the manager's dialog and continues; on success it stores the ad on the manager and shows it at
 * once. The continuation passed in is invoked directly on every path that does not show the ad.
 * When the ad is shown, the continuation is handed to an InterstitialDismissCallback instead.
 * Paths that skip the ad set App.shouldShowAppOpenAd before continuing.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.talrevio.tech.pdfeditor.di.App;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final AdManager manager;
    public final Activity activity;
    public final Function0 onAdClosed;

    public InterstitialLoadListener(AdManager adManager, FragmentActivity fragmentActivity, Function0 adCompleteAction) {
        this.manager = adManager;
        this.activity = fragmentActivity;
        this.onAdClosed = adCompleteAction;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        AdManager adManager = this.manager;
        Log.d(adManager.tag, "onAdFailedToLoad: admob interstitial. Loading facebook ad");
        // The dialog is dismissed only if it exists and is still showing, so a dialog closed
        // earlier is left alone.
        Dialog dialog = adManager.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = adManager.dialog;
            Intrinsics.checkNotNull(dialog2);
            dialog2.dismiss();
        }
        App.shouldShowAppOpenAd = true;
        this.onAdClosed.invoke();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        super.onAdLoaded(interstitialAd);
        AdManager adManager = this.manager;
        Log.d(adManager.tag, "onLoad: admob interstitial");
        adManager.interstitialAd = interstitialAd;
        Activity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        Function0 adCompleteAction = this.onAdClosed;
        Intrinsics.checkNotNullParameter(adCompleteAction, "onAdClick");
        Log.d(adManager.tag, "showInterstitialAd: ");
        // Premium users never see the ad even though it loaded, and the flow moves straight on.
        if (!App.isPremium) {
            InterstitialAd interstitialAd2 = adManager.interstitialAd;
            if (interstitialAd2 != null) {
                // Here the continuation goes to the dismiss callback rather than being invoked in
                // this method.
                interstitialAd2.setFullScreenContentCallback(new adcallbacks.InterstitialDismissCallback(adManager, adCompleteAction));
                InterstitialAd interstitialAd3 = adManager.interstitialAd;
                Intrinsics.checkNotNull(interstitialAd3);
                interstitialAd3.show(activity2);
                return;
            }
            App.shouldShowAppOpenAd = true;
            adCompleteAction.invoke();
            return;
        }
        App.shouldShowAppOpenAd = true;
        adCompleteAction.invoke();
    }
}

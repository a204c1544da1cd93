/*
 * Ends an interstitial the same way whether it was dismissed or failed to show. It clears the
 * manager's interstitialAd, sets App.shouldShowAppOpenAd back to true, and only then runs the
 * deferred action. Because of that order, whatever the action starts already sees app-open ads
 * enabled.
 */
package adcallbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.talrevio.tech.pdfeditor.di.App;

import ads.AdManager;
import kotlin.jvm.functions.Function0;

/** When the interstitial is gone, app-open ads come back on and the action behind the ad runs. */
public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final AdManager manager;
    public final Function0 action;

    public InterstitialDismissCallback(AdManager manager, Function0 action) {
        this.manager = manager;
        this.action = action;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.interstitialAd = null;
        App.shouldShowAppOpenAd = true;
        action.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.interstitialAd = null;
        App.shouldShowAppOpenAd = true;
        action.invoke();
    }
}

// Stand-in for the Google Mobile Ads SDK class of this name, kept to the callbacks this app
// overrides. No stand-in ad is ever shown, so nothing calls them.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

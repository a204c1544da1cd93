// Stand-in for the Google Mobile Ads SDK class of this name, kept to the callbacks this app's
// listeners override. The stand-in AdView and AdLoader only ever call onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

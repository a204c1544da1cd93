// Stand-in for the Google Mobile Ads SDK class of this name: the base of the interstitial and
// app-open load callbacks. The stand-in loads only ever call onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

// Stand-in for the Google Mobile Ads SDK class of this name, kept to the listener type this app
// hands to AdLoader.Builder.forNativeAd. Every stand-in native load fails, so no instance exists.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

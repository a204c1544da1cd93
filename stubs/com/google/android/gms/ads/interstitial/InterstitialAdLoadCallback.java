// Stand-in for the Google Mobile Ads SDK class of this name. Its type argument is Object (the
// SDK's is InterstitialAd), because this app's listener overrides onAdLoaded(Object),
// which would clash with onAdLoaded(InterstitialAd). No stand-in load succeeds, so it is never
// called.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<Object> {
}

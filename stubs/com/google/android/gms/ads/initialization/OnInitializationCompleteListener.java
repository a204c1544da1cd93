// Stand-in for the Google Mobile Ads SDK interface of this name. The stand-in
// MobileAds.initialize calls it at once.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}

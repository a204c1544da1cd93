// Stand-in for the Google Mobile Ads SDK class of this name, kept to the members this app calls.
// The stand-in loads hand it over with code AdRequest.ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

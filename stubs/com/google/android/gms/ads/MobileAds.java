// Stand-in for the Google Mobile Ads SDK class of this name, kept to the members this app calls.
// initialize completes at once, with no adapters in the InitializationStatus.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    private static RequestConfiguration requestConfiguration;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Runs on the calling thread before initialize returns; the SDK calls back later.
            listener.onInitializationComplete(Collections::emptyMap);
        }
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /** The stand-in reports version 0.0.0. */
    public static VersionInfo getVersion() {
        return new VersionInfo(0, 0, 0);
    }
}

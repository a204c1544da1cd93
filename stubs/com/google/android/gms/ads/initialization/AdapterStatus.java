// Stand-in for the Google Mobile Ads SDK interface of this name, kept to the members this app
// calls. The stand-in InitializationStatus lists no adapters, so none exists.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}

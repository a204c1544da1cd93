// Stand-in for the Google Mobile Ads SDK interface of this name, kept to the members this app
// calls. The stand-in MobileAds.initialize hands over an empty adapter map.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}

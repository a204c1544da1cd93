// Stand-in for the Google Mobile Ads SDK interface of this name: the type of the adapter classes
// that AdRequest.Builder.addNetworkExtrasBundle accepts.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}

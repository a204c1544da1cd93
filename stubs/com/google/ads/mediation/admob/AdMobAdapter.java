// Stand-in for the Google Mobile Ads SDK class of this name. This app only names the class, as
// the key of its network extras bundle.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}

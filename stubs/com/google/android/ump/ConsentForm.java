// Stand-in for the User Messaging Platform interface of this name, kept to the listener type that
// UserMessagingPlatform.loadAndShowConsentFormIfRequired takes.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

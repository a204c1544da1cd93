/*
 * Passes the FormError of a failed consent-information update straight to
 * callback.onConsentInfoUpdated, so that callback receives failures too.
 */
package consent;

import app.coroutines.ConsentResultCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** Hands a failed consent-information update to the dashboard's consent handler. */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentResultCallback callback;
    public final int kind;

    public ConsentFailureListener(ConsentResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        this.callback.onConsentInfoUpdated(formError);
    }
}

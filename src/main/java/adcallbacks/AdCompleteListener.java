/*
 * invoke() does nothing, so closing the ad leaves the caller no follow-up work.
 */
package adcallbacks;

import app.di.DismissCallback;

/** After an app-open ad on return to the foreground, the app simply goes on where it was. */
public final class AdCompleteListener implements DismissCallback {
    @Override
    public void invoke() {
    }
}

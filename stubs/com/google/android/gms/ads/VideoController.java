// Stand-in for the Google Mobile Ads SDK class of this name, kept to the callback class this app
// extends. No stand-in ad plays video, so nothing calls it.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoController() {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}

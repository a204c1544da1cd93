/*
 * A video lifecycle callback whose end-of-video handler only defers to the base class.
 */
package ads;

import com.google.android.gms.ads.VideoController;

public final class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
    }
}

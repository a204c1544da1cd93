/*
 * Turns a native-ad load into a visibility change: each loaded ad makes frameLayout VISIBLE. The
 * layout type, activity and manager are stored with the container by whoever builds the listener.
 */
package adcallbacks;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdLayoutType;
import ads.AdManager;
import androidx.fragment.app.FragmentActivity;

/** Shows the native ad's container of the given layout type once an ad has loaded into it. */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdLayoutType layoutType;
    public final FragmentActivity activity;
    public final AdManager manager;
    public final FrameLayout frameLayout;

    public NativeAdLoadedListener(AdLayoutType layoutType, FragmentActivity activity, AdManager manager, FrameLayout frameLayout) {
        this.layoutType = layoutType;
        this.activity = activity;
        this.manager = manager;
        this.frameLayout = frameLayout;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // With a null container the callback does nothing rather than throwing.
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * One AdListener class serves two ad kinds, and kind decides which payload is the
 * ShimmerFrameLayout. On load the shimmer is stopped and hidden. On failure it is stopped but left
 * visible.
 */
package adcallbacks;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listeners: kind 1 for native ads (manager, shimmer), kind 2 for banners (shimmer, container).
 * The shimmer stops either way; a banner that fails hides its container.
 */
public final class ShimmerAdListener extends AdListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public ShimmerAdListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        // Kind 1 keeps the shimmer in second and every other kind keeps it in first. For example,
        // a listener built as (shimmer, container, 2) resolves to first.
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) (kind == 1 ? second : first);
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) (kind == 1 ? second : first);
        shimmer.stopShimmer();
        // Only kind 2 treats second as a FrameLayout; for kind 1, second is the shimmer itself.
        if (kind == 2) {
            ((FrameLayout) second).setVisibility(View.GONE);
        }
    }
}

/*
 * Glide bitmap request listener that ends the placeholder shimmer once an image has loaded.
 * onResourceReady forwards to handleLoaded, which calls stopShimmer on the drawable given at
 * construction.
 */
package app.font.typeface;

import android.graphics.Bitmap;

import com.facebook.shimmer.ShimmerDrawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Every kind behaves the same way: a loaded resource ends in stopShimmer() on the ShimmerDrawable that the
 * request uses as its placeholder.
 */
public final class ShimmerImageListener
implements RequestListener<Bitmap> {
    public final int kind;
    /**
     * ShimmerAdapter builds a fresh drawable for each bind and passes it both here and to the
     * request as its placeholder.
     */
    public final ShimmerDrawable shimmer;

    public ShimmerImageListener(ShimmerDrawable shimmerDrawable, int kind) {
        this.kind = kind;
        this.shimmer = shimmerDrawable;
    }

    /**
     * Only the shimmer drawable is touched here; the bitmap itself reaches the view through
     * Glide's target.
     */
    public final void handleLoaded(Bitmap bitmap, Object model, DataSource dataSource) {
        ShimmerDrawable shimmerDrawable = this.shimmer;
        switch (this.kind) {
            case 0:
                shimmerDrawable.stopShimmer();
                return;
            case 1:
                shimmerDrawable.stopShimmer();
                return;
            case 2:
                shimmerDrawable.stopShimmer();
                return;
            case 3:
                shimmerDrawable.stopShimmer();
                return;
            default:
                shimmerDrawable.stopShimmer();
                return;
        }
    }

    /**
     * Returning false lets Glide go on to deliver the bitmap to the target, so the image still
     * appears in the view.
     */
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                this.handleLoaded(resource, model, dataSource);
                return false;
            case 1:
                this.handleLoaded(resource, model, dataSource);
                return false;
            case 2:
                this.handleLoaded(resource, model, dataSource);
                return false;
            case 3:
                this.handleLoaded(resource, model, dataSource);
                return false;
            default:
                this.handleLoaded(resource, model, dataSource);
                return false;
        }
    }

    /** A failed load leaves the shimmer placeholder running; Glide handles the failure. */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide call the target's own onLoadFailed as usual.
        return false;
    }
}

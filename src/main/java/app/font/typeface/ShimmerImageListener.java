package app.font.typeface;

import android.graphics.Bitmap;

import com.facebook.shimmer.ShimmerDrawable;

import request.ImageRequestListener;
import source.ImageSource;
import target.ImageTarget;

/**
 * Every kind behaves the same way: a loaded resource ends in c() on the ShimmerDrawable that the
 * request uses as its placeholder.
 */
public final class ShimmerImageListener
implements ImageRequestListener {
    public final int kind;
    public final ShimmerDrawable shimmer;

    public ShimmerImageListener(ShimmerDrawable shimmerDrawable, int kind) {
        this.kind = kind;
        this.shimmer = shimmerDrawable;
    }

    public final void handleLoaded(Bitmap bitmap, Object model, ImageSource dataSource) {
        ShimmerDrawable shimmerDrawable = this.shimmer;
        switch (this.kind) {
            case 0:
                shimmerDrawable.c();
                return;
            case 1:
                shimmerDrawable.c();
                return;
            case 2:
                shimmerDrawable.c();
                return;
            case 3:
                shimmerDrawable.c();
                return;
            default:
                shimmerDrawable.c();
                return;
        }
    }

    /**
     * The resource is always cast to Bitmap. This listener therefore fits only requests built with
     * asBitmap(); any other resource type throws ClassCastException.
     */
    public final void onResourceReady(Object resource, Object model, ImageTarget target, ImageSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                this.handleLoaded((Bitmap) resource, model, dataSource);
                return;
            case 1:
                this.handleLoaded((Bitmap) resource, model, dataSource);
                return;
            case 2:
                this.handleLoaded((Bitmap) resource, model, dataSource);
                return;
            case 3:
                this.handleLoaded((Bitmap) resource, model, dataSource);
                return;
            default:
                this.handleLoaded((Bitmap) resource, model, dataSource);
                return;
        }
    }
}

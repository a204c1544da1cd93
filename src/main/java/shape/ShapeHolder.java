/*
 * Mutable outline state: shape and cornerRadius can be reassigned, while bounds is a single final
 * RectF that callers update in place.
 */
package shape;

import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The state of a view's round-rect outline (in Material, ShapeableDelegateV22's, which the library
 * keeps package-private): the shape, the mask bounds and the corner radius.
 */
public final class ShapeHolder {
    public ShapeAppearanceModel shape;
    public final RectF bounds = new RectF();
    public float cornerRadius;
}

/*
 * Holds one android.graphics.Path, created with the object; the field is final, so it is never
 * replaced.
 */
package shape;

import android.graphics.Path;

/**
 * The path of a view's outline (in Material, ShapeableDelegateV33's shape path, which the library
 * keeps package-private).
 */
public final class PathShape {
    public final Path path = new Path();
}

/*
 * Supplies view outlines for three target types picked by kind. Kind 0 is a Chip, which copies its
 * ChipDrawable outline. Kind 1 is a ShapeHolder, drawn as a rounded rectangle. Any other kind is a
 * PathShape, used as a path outline. An empty path, missing shape or empty bounds leaves the
 * outline untouched.
 */
package app.chip;

import shape.PathShape;
import shape.ShapeHolder;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider
extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public ChipOutlineProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            default: {
                PathShape pathShape = (PathShape) this.target;
                if (pathShape.path.isEmpty()) return;
                outline.setPath(pathShape.path);
                return;
            }
            case 1: {
                ShapeHolder holder = (ShapeHolder) this.target;
                if (holder.shape == null) return;
                if (holder.bounds.isEmpty()) return;
                RectF bounds = holder.bounds;
                // Float bounds are truncated to int, so a left edge of 2.7 becomes 2. The holder's
                // cornerRadius is passed through as is.
                outline.setRoundRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom, holder.cornerRadius);
                return;
            }
            case 0:
        }
        ChipDrawable drawable = (ChipDrawable) ((Chip) this.target).getChipDrawable();
        if (drawable != null) {
            drawable.getOutline(outline);
            return;
        }
        // With no drawable, the outline is made fully transparent instead of being left as set.
        outline.setAlpha(0.0f);
    }
}

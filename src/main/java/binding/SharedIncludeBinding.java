/*
 * Holds one root and seven views named c to i under a variant number. The static a builds the
 * saved-file form by looking up seven ids under the given view, and it fails at the first one that
 * is missing.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrevio.tech.pdfeditor.R;

import util.AdRequestCounter;

/**
 * Binding shared by two includes: the editor's tools bar (three buttons, a card and three icons)
 * and the saved-file card (a(View): c date, d size, f card, i name). variant tells them apart.
 */
public final class SharedIncludeBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;

    public SharedIncludeBinding(ConstraintLayout root, View c, View d, View e, View f, View g, View h, View i, int variant) {
        this.variant = variant;
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    /** Binds the saved-file card; throws NullPointerException naming the first missing view. */
    public static SharedIncludeBinding a(View view) {
        // Index order maps to the constructor slots: savedIcon goes to e, savedShare to g and
        // savedDivider to h.
        int[] ids = {R.id.savedDate, R.id.savedSize, R.id.savedIcon, R.id.savedCard, R.id.savedShare, R.id.savedDivider, R.id.savedName};
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            // The lookup stops at the first absent id, so later ids are never searched.
            views[k] = AdRequestCounter.findChildViewById(ids[k], view);
            if (views[k] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[k])));
            }
        }
        // The root itself is cast to ConstraintLayout, and this form always has variant 0.
        return new SharedIncludeBinding((ConstraintLayout) view, views[0], views[1], views[2], views[3], views[4], views[5], views[6], 0);
    }

    public final ConstraintLayout getRoot() {
        return root;
    }
}

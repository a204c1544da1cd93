/*
 * Holds the root layout, three child views and a variant number, all fixed at construction.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of an image cell: its action icon, the picture and the card around them. */
public final class SharedViewBinding {
    public final ConstraintLayout root;
    public final View actionIcon;
    public final View image;
    public final View card;
    public final int variant;

    /**
     * In the parameter list actionIcon comes before image, although the body assigns image first.
     */
    public SharedViewBinding(ConstraintLayout root, View actionIcon, View image, View card, int variant) {
        this.root = root;
        this.image = image;
        this.actionIcon = actionIcon;
        this.card = card;
        this.variant = variant;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }
}

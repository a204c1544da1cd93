/*
 * Holds a tile's root layout and four child views, all set once in the constructor and final
 * afterwards. The children are typed as plain View, so callers cast each one to its widget class;
 * the constructor does no null checks.
 */
package app.navigation;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of a coloured tool tile: background, icon, card and name. */
public final class ColorItemBinding {
    public final ConstraintLayout root;
    public final View backgroundLayout;
    public final View ivIcon;
    public final View cardView;
    public final View tvName;

    public ColorItemBinding(ConstraintLayout root, View backgroundLayout, View ivIcon, View cardView, View tvName) {
        this.root = root;
        this.backgroundLayout = backgroundLayout;
        this.ivIcon = ivIcon;
        this.cardView = cardView;
        this.tvName = tvName;
    }
}

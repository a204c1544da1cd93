/*
 * Holds fifteen views given by the caller, with no lookups or inflation here, and exposes seven of
 * them again under option-sheet names. The constructor sets every field once, so each alias and
 * its source stay the same object.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class LoadingCardBinding {
    public final MaterialCardView cardBottom;
    public final MaterialCardView cardTop;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final TextView subtitleText;
    public final View divider;
    public final ConstraintLayout optionLayout;
    public final ConstraintLayout actionLayout;
    public final ProgressBar progressBar;
    public final ConstraintLayout progressLayout;
    public final ConstraintLayout statusLayout;
    public final TextView statusText;
    /** The option sheet's names: the root card, its caption and four of its rows. */
    public final MaterialCardView root;
    /**
     * Like root, this is cardTop, not cardBottom.
     */
    public final MaterialCardView bottomSheetLayout;
    public final TextView captionText;
    /**
     * rowOne is headerLayout, rowTwo is optionLayout and rowThree is progressLayout.
     */
    public final ConstraintLayout rowOne;
    public final ConstraintLayout rowTwo;
    public final ConstraintLayout rowThree;
    /**
     * iconLayout is statusLayout, just as captionText is statusText.
     */
    public final ConstraintLayout iconLayout;

    /**
     * The parameters come in a different order from the fields, with the two cards last. Eight of
     * them are ConstraintLayouts, so a swapped pair still compiles and only shows up as the wrong
     * view at runtime.
     */
    public LoadingCardBinding(final View divider, final ProgressBar progressBar, final TextView titleText,
        final TextView subtitleText, final TextView statusText, final ConstraintLayout contentLayout,
        final ConstraintLayout footerLayout, final ConstraintLayout headerLayout,
        final ConstraintLayout bodyLayout, final ConstraintLayout optionLayout,
        final ConstraintLayout actionLayout, final ConstraintLayout progressLayout,
        final ConstraintLayout statusLayout, final MaterialCardView cardBottom,
        final MaterialCardView cardTop) {
      this.cardBottom = cardBottom;
      this.cardTop = cardTop;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.footerLayout = footerLayout;
      this.headerLayout = headerLayout;
      this.bodyLayout = bodyLayout;
      this.subtitleText = subtitleText;
      this.divider = divider;
      this.optionLayout = optionLayout;
      this.actionLayout = actionLayout;
      this.progressBar = progressBar;
      this.progressLayout = progressLayout;
      this.statusLayout = statusLayout;
      this.statusText = statusText;
      // The last card argument becomes both root and bottomSheetLayout, so swapping the two card
      // arguments changes which card the sheet names reach.
      this.root = cardTop;
      this.bottomSheetLayout = cardTop;
      this.captionText = statusText;
      this.rowOne = headerLayout;
      this.rowTwo = optionLayout;
      this.rowThree = progressLayout;
      this.iconLayout = statusLayout;
    }
}

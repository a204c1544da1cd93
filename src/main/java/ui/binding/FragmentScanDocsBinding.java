/*
 * Holds the scan screen's views for its code to read: three cards, a title text, a shimmer
 * placeholder and two nested bindings. The constructor stores eleven arguments and then fills four
 * more fields from them. afterSave, beforeSave, saveText and savedFileLayout are the same objects
 * as panelLayout, footerLayout, titleText and headerBinding.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import toolbar.ToolbarBinding;

/** Layout with a toolbar, cards and a shimmer placeholder. */
public final class FragmentScanDocsBinding {
  public final ConstraintLayout rootLayout;
  public final FrameLayout container;
  public final ConstraintLayout panelLayout;
  public final ConstraintLayout footerLayout;
  /**
   * toolbarBinding nests another binding from the toolbar package rather than a single view.
   */
  public final ToolbarBinding toolbarBinding;
  /**
   * The type sits in the binding package rather than ui.binding, so the field names it with its
   * package.
   */
  public final binding.SharedIncludeBinding headerBinding;
  public final MaterialCardView cardOne;
  public final MaterialCardView cardTwo;
  public final TextView titleText;
  public final ShimmerFrameLayout shimmerLayout;
  public final MaterialCardView cardThree;
  /** The names the screen's code reads the same views by. */
  public final ConstraintLayout afterSave;
  public final ConstraintLayout beforeSave;
  public final TextView saveText;
  public final binding.SharedIncludeBinding savedFileLayout;

  /**
   * Eleven arguments. Three cards and three constraint layouts share types, so order alone tells
   * cardOne, cardTwo and cardThree apart, with cardThree passed last.
   */
  public FragmentScanDocsBinding(final ConstraintLayout rootLayout, final FrameLayout container,
      final ConstraintLayout panelLayout, final ConstraintLayout footerLayout,
      final ToolbarBinding toolbarBinding, final binding.SharedIncludeBinding headerBinding,
      final MaterialCardView cardOne, final MaterialCardView cardTwo, final TextView titleText,
      final ShimmerFrameLayout shimmerLayout, final MaterialCardView cardThree) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.panelLayout = panelLayout;
    this.footerLayout = footerLayout;
    this.toolbarBinding = toolbarBinding;
    this.headerBinding = headerBinding;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.titleText = titleText;
    this.shimmerLayout = shimmerLayout;
    this.cardThree = cardThree;
    // panelLayout and footerLayout are both ConstraintLayout. Swapping them at the call site still
    // compiles, but afterSave and beforeSave trade places, and code that toggles the saved state
    // then acts on the wrong panel.
    this.afterSave = panelLayout;
    this.beforeSave = footerLayout;
    this.saveText = titleText;
    this.savedFileLayout = headerBinding;
  }
}

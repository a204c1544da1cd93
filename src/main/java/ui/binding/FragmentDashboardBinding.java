/*
 * Holds the dashboard layout's views and two nested bindings. Three fields are aliases set from
 * other arguments: noPermissionsView is contentLayout, viewWhenNoFiles is footerLayout and pgbars
 * is loadingBar. Code reading an alias and code reading the original name change the same view.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import app.navigation.TopBarBinding;

/** List layout with a shimmer placeholder and a progress bar. */
public final class FragmentDashboardBinding {
  public final ConstraintLayout rootLayout;
  public final FrameLayout container;
  /**
   * The four grid images live in the nested imageGrid binding, not in fields of this class.
   */
  public final ImageGridBinding imageGrid;
  public final MaterialCardView cardView;
  public final TopBarBinding itemList;
  public final ConstraintLayout contentLayout;
  public final ProgressBar loadingBar;
  public final RecyclerView recyclerView;
  public final ShimmerFrameLayout shimmerLayout;
  public final ConstraintLayout footerLayout;
  /** The dashboard's screens read three of the views under their role names. */
  public final ConstraintLayout noPermissionsView;
  /**
   * Same object as footerLayout.
   */
  public final ConstraintLayout viewWhenNoFiles;
  /**
   * Same object as loadingBar.
   */
  public final ProgressBar pgbars;

  /**
   * Ten references in a fixed order. rootLayout, contentLayout and footerLayout share a type and
   * are told apart only by position.
   */
  public FragmentDashboardBinding(final ConstraintLayout rootLayout, final FrameLayout container,
      final ImageGridBinding imageGrid, final MaterialCardView cardView, final TopBarBinding itemList,
      final ConstraintLayout contentLayout, final ProgressBar loadingBar, final RecyclerView recyclerView,
      final ShimmerFrameLayout shimmerLayout, final ConstraintLayout footerLayout) {
    // No argument is checked; a null stays in its own field and in any alias of it.
    this.rootLayout = rootLayout;
    this.container = container;
    this.imageGrid = imageGrid;
    this.cardView = cardView;
    this.itemList = itemList;
    this.contentLayout = contentLayout;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.footerLayout = footerLayout;
    // The aliases copy the arguments, so passing contentLayout and footerLayout in swapped order
    // would also swap what noPermissionsView and viewWhenNoFiles point at.
    this.noPermissionsView = contentLayout;
    this.viewWhenNoFiles = footerLayout;
    this.pgbars = loadingBar;
  }
}

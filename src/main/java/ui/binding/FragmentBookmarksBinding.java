/*
 * Holds the bookmarks screen's views and nested bindings, all assigned once in the constructor.
 * The footer layout is stored twice, as footerLayout and viewWhenNoFiles, so both names refer to
 * one view.
 */
package ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.navigation.TopBarBinding;

/** List layout with a shimmer placeholder. */
public final class FragmentBookmarksBinding {
  public final ConstraintLayout rootLayout;
  public final FrameLayout container;
  public final ImageGridBinding imageGrid;
  public final TopBarBinding itemList;
  public final RecyclerView recyclerView;
  public final ShimmerFrameLayout shimmerLayout;
  public final ConstraintLayout footerLayout;
  /** The bookmarks screen's name for the view shown when there are no files. */
  public final ConstraintLayout viewWhenNoFiles;

  /**
   * The four grid images are reached through the nested imageGrid binding, not held directly.
   * Fields and argument order match FragmentRecentsBinding.
   */
  public FragmentBookmarksBinding(final ConstraintLayout rootLayout, final FrameLayout container,
      final ImageGridBinding imageGrid, final TopBarBinding itemList, final RecyclerView recyclerView,
      final ShimmerFrameLayout shimmerLayout, final ConstraintLayout footerLayout) {
    // All seven arguments are stored unchanged and none is null-checked, so a missing view
    // surfaces only when its field is used.
    this.rootLayout = rootLayout;
    this.container = container;
    this.imageGrid = imageGrid;
    this.itemList = itemList;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.footerLayout = footerLayout;
    // An alias, not a separate view: hiding viewWhenNoFiles hides footerLayout too, because they
    // are the same object.
    this.viewWhenNoFiles = footerLayout;
  }
}

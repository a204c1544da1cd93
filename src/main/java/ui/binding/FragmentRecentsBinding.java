/*
 * Holds the recents screen's views, with the image grid and the top bar as nested bindings. Seven
 * constructor arguments fill nine fields, since toolbarBinding repeats itemList and
 * viewWhenNoFiles repeats footerLayout.
 */
package ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.navigation.TopBarBinding;

/** List layout with a shimmer placeholder. */
public final class FragmentRecentsBinding {
  public final ConstraintLayout rootLayout;
  public final FrameLayout container;
  public final ImageGridBinding imageGrid;
  public final TopBarBinding itemList;
  public final RecyclerView recyclerView;
  public final ShimmerFrameLayout shimmerLayout;
  public final ConstraintLayout footerLayout;
  /** The recents screen's names for the toolbar and for the view shown when there are no files. */
  public final TopBarBinding toolbarBinding;
  public final ConstraintLayout viewWhenNoFiles;

  /**
   * Same fields and argument order as FragmentBookmarksBinding. The grid images come through the nested
   * imageGrid binding.
   */
  public FragmentRecentsBinding(final ConstraintLayout rootLayout, final FrameLayout container,
      final ImageGridBinding imageGrid, final TopBarBinding itemList, final RecyclerView recyclerView,
      final ShimmerFrameLayout shimmerLayout, final ConstraintLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.imageGrid = imageGrid;
    this.itemList = itemList;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.footerLayout = footerLayout;
    // Both aliases are the same objects as itemList and footerLayout. Showing or hiding
    // footerLayout therefore shows or hides the no-files view, and passing a different layout as
    // footerLayout changes both fields.
    this.toolbarBinding = itemList;
    this.viewWhenNoFiles = footerLayout;
  }
}

/*
 * Holds the tools screen's views, with the image grid and the top bar as nested bindings. Six
 * constructor arguments fill seven fields, because adFrame is set from container.
 */
package ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.navigation.TopBarBinding;

/** List layout with a shimmer placeholder. */
public final class FragmentToolsBinding {
  public final ConstraintLayout rootLayout;
  public final FrameLayout container;
  public final ImageGridBinding imageGrid;
  public final TopBarBinding itemList;
  public final RecyclerView recyclerView;
  public final ShimmerFrameLayout shimmerLayout;
  /** The tools screen's name for the banner ad container. */
  public final FrameLayout adFrame;

  /**
   * Like FragmentBookmarksBinding without footerLayout. The grid images sit in the nested imageGrid
   * binding.
   */
  public FragmentToolsBinding(final ConstraintLayout rootLayout, final FrameLayout container,
      final ImageGridBinding imageGrid, final TopBarBinding itemList, final RecyclerView recyclerView,
      final ShimmerFrameLayout shimmerLayout) {
    this.rootLayout = rootLayout;
    this.container = container;
    // adFrame and container are one FrameLayout, so views added to or removed from the banner
    // frame change container's children too.
    this.adFrame = container;
    this.imageGrid = imageGrid;
    this.itemList = itemList;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }
}

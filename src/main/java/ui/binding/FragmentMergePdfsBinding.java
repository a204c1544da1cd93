/*
 * Holds the merge screen's views and nested binding, then exposes seven of them under the screen's
 * names: addMoreFiles is cardTop, mergeButton is cardOne, mergerBtn is cardThree, afterSave is
 * contentLayout, fileItem is headerBinding, noItems is footerLayout and saveText is titleText.
 * Each alias is the same object as its source.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/** Layout with cards, a list and a shimmer placeholder. */
public final class FragmentMergePdfsBinding {
  /**
   * Fields and argument order match FragmentImageToPdfBinding exactly, so one argument list fits both
   * constructors.
   */
  public final ConstraintLayout rootLayout;
  public final FrameLayout container;
  public final MaterialCardView cardTop;
  public final ConstraintLayout contentLayout;
  public final ImageView imageView;
  public final binding.SharedIncludeBinding headerBinding;
  public final MaterialCardView cardOne;
  /**
   * cardTwo is the only card with no alias.
   */
  public final MaterialCardView cardTwo;
  public final MaterialCardView cardThree;
  public final ConstraintLayout footerLayout;
  public final RecyclerView recyclerView;
  public final TextView titleText;
  public final ShimmerFrameLayout shimmerLayout;
  /** The names the screen's code reads the same views by. */
  public final MaterialCardView addMoreFiles;
  /**
   * mergeButton is cardOne while mergerBtn is cardThree, so the two similar names refer to
   * different cards.
   */
  public final MaterialCardView mergeButton;
  public final ConstraintLayout afterSave;
  public final binding.SharedIncludeBinding fileItem;
  public final MaterialCardView mergerBtn;
  public final ConstraintLayout noItems;
  public final TextView saveText;

  /**
   * Four MaterialCardView and three ConstraintLayout arguments share types, so only their order
   * tells cardOne, cardTwo and cardThree apart.
   */
  public FragmentMergePdfsBinding(final ConstraintLayout rootLayout, final FrameLayout container,
      final MaterialCardView cardTop, final ConstraintLayout contentLayout, final ImageView imageView,
      final binding.SharedIncludeBinding headerBinding, final MaterialCardView cardOne,
      final MaterialCardView cardTwo, final MaterialCardView cardThree, final ConstraintLayout footerLayout,
      final RecyclerView recyclerView, final TextView titleText, final ShimmerFrameLayout shimmerLayout) {
    // The thirteen arguments are stored unchecked and the aliases are derived from them, so a null
    // argument also leaves its aliases null.
    this.rootLayout = rootLayout;
    this.container = container;
    this.cardTop = cardTop;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.headerBinding = headerBinding;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.shimmerLayout = shimmerLayout;
    this.addMoreFiles = cardTop;
    // Unlike FragmentImageToPdfBinding, cardOne gets an alias here and imageView does not.
    this.mergeButton = cardOne;
    this.afterSave = contentLayout;
    this.fileItem = headerBinding;
    this.mergerBtn = cardThree;
    this.noItems = footerLayout;
    this.saveText = titleText;
  }
}

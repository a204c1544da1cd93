/*
 * Holds the image-to-PDF layout's thirteen views and nested binding, then exposes them again under
 * the screen's names. Each alias points at one of the stored arguments, and two names share
 * cardTop: addMoreFiles and saveButton are the same card. cardOne and cardTwo have no alias, so
 * they are reached only by their own names.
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
public final class FragmentImageToPdfBinding {
  /**
   * Fields and argument order match FragmentMergePdfsBinding exactly.
   */
  public final ConstraintLayout rootLayout;
  public final FrameLayout container;
  public final MaterialCardView cardTop;
  public final ConstraintLayout contentLayout;
  public final ImageView imageView;
  public final binding.SharedIncludeBinding headerBinding;
  public final MaterialCardView cardOne;
  public final MaterialCardView cardTwo;
  public final MaterialCardView cardThree;
  public final ConstraintLayout footerLayout;
  public final RecyclerView recyclerView;
  public final TextView titleText;
  public final ShimmerFrameLayout shimmerLayout;
  /** The names the screen's code reads the same views by. */
  public final MaterialCardView addMoreFiles;
  public final MaterialCardView saveButton;
  public final ConstraintLayout afterSave;
  public final ImageView backBtn;
  public final binding.SharedIncludeBinding fileItem;
  public final MaterialCardView mergerBtn;
  public final ConstraintLayout noItems;
  public final TextView saveText;

  /**
   * Thirteen arguments with repeated types: four MaterialCardView and three ConstraintLayout. Only
   * order separates cardTop, cardOne, cardTwo and cardThree, so a swap still compiles and binds
   * the wrong card.
   */
  public FragmentImageToPdfBinding(final ConstraintLayout rootLayout, final FrameLayout container,
      final MaterialCardView cardTop, final ConstraintLayout contentLayout, final ImageView imageView,
      final binding.SharedIncludeBinding headerBinding, final MaterialCardView cardOne,
      final MaterialCardView cardTwo, final MaterialCardView cardThree, final ConstraintLayout footerLayout,
      final RecyclerView recyclerView, final TextView titleText, final ShimmerFrameLayout shimmerLayout) {
    // The originals are stored first, then the aliases below copy the same arguments.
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
    // saveButton and addMoreFiles are both cardTop, so a click listener set through one name
    // replaces the one set through the other.
    this.saveButton = cardTop;
    this.afterSave = contentLayout;
    this.backBtn = imageView;
    this.fileItem = headerBinding;
    // mergerBtn maps to cardThree, not cardOne; moving an argument to another position silently
    // moves its alias with it.
    this.mergerBtn = cardThree;
    this.noItems = footerLayout;
    // saveText is titleText, so setting text through either name changes the one TextView.
    this.saveText = titleText;
  }
}

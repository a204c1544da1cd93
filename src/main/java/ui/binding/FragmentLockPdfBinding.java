/*
 * Holds the lock screen's views and a nested binding, then aliases five of them under the screen's
 * names: addMoreFiles is cardTop, afterSave is contentLayout, mainpgBar is progressBar, mergerBtn
 * is cardThree and noItems is bodyLayout. Every alias is the same object as its source, so a
 * change through either name shows through both.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/** Layout with cards, progress bars, a list and a shimmer placeholder. */
public final class FragmentLockPdfBinding {
  /**
   * Carries the FragmentImageToPdfBinding field set plus progress bars, bodyLayout and extra texts, but
   * it has no footerLayout.
   */
  public final ConstraintLayout rootLayout;
  public final FrameLayout container;
  public final MaterialCardView cardTop;
  public final ConstraintLayout contentLayout;
  public final ImageView imageView;
  public final binding.SharedIncludeBinding headerBinding;
  public final MaterialCardView cardOne;
  /**
   * The eighth argument; mainpgBar is the same bar.
   */
  public final ProgressBar progressBar;
  public final MaterialCardView cardTwo;
  public final MaterialCardView cardThree;
  public final TextView titleText;
  public final ConstraintLayout bodyLayout;
  public final TextView subtitleText;
  /**
   * The second progress bar comes after subtitleText in the argument list, while progressBar comes
   * after cardOne.
   */
  public final ProgressBar secondProgressBar;
  public final RecyclerView recyclerView;
  /**
   * captionText, footerText and noteText have no alias and are told apart from the other TextViews
   * only by position.
   */
  public final TextView captionText;
  public final ShimmerFrameLayout shimmerLayout;
  public final TextView footerText;
  public final TextView noteText;
  /** The names the screen's code reads the same views by. */
  public final MaterialCardView addMoreFiles;
  public final ConstraintLayout afterSave;
  /**
   * Only the first progress bar gets an alias; secondProgressBar is reached only by its own name.
   */
  public final ProgressBar mainpgBar;
  public final MaterialCardView mergerBtn;
  public final ConstraintLayout noItems;

  /**
   * Nineteen arguments with repeated types: four cards, five texts, three constraint layouts and
   * two progress bars. Only position separates them, so callers must keep this exact order.
   */
  public FragmentLockPdfBinding(final ConstraintLayout rootLayout, final FrameLayout container,
      final MaterialCardView cardTop, final ConstraintLayout contentLayout, final ImageView imageView,
      final binding.SharedIncludeBinding headerBinding, final MaterialCardView cardOne,
      final ProgressBar progressBar, final MaterialCardView cardTwo, final MaterialCardView cardThree,
      final TextView titleText, final ConstraintLayout bodyLayout, final TextView subtitleText,
      final ProgressBar secondProgressBar, final RecyclerView recyclerView, final TextView captionText,
      final ShimmerFrameLayout shimmerLayout, final TextView footerText, final TextView noteText) {
    // The nineteen arguments are stored in order, then five aliases copy the same arguments;
    // nothing is null-checked.
    this.rootLayout = rootLayout;
    this.container = container;
    this.cardTop = cardTop;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.headerBinding = headerBinding;
    this.cardOne = cardOne;
    this.progressBar = progressBar;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.titleText = titleText;
    this.bodyLayout = bodyLayout;
    this.subtitleText = subtitleText;
    this.secondProgressBar = secondProgressBar;
    this.recyclerView = recyclerView;
    this.captionText = captionText;
    this.shimmerLayout = shimmerLayout;
    this.footerText = footerText;
    this.noteText = noteText;
    this.addMoreFiles = cardTop;
    this.afterSave = contentLayout;
    this.mainpgBar = progressBar;
    this.mergerBtn = cardThree;
    // noItems aliases bodyLayout, the twelfth argument; passing contentLayout in that slot would
    // make afterSave and noItems the same view.
    this.noItems = bodyLayout;
  }
}

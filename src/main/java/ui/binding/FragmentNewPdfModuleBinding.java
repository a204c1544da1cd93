/*
 * Holds the PDF editor layout's nineteen views and nested bindings, then exposes most of them
 * again under the editor's names. Several single views have two aliases: overlay is both
 * frameContainer and pageContainer, headerBinding is both listItem and savingLayout, and itemList
 * is both saveBar and actionBinding. Every alias is the same object as its source, so state set
 * through one name shows through all of them.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.pdfeditor.pdf.Document.PDSViewPager;

import app.navigation.TopBarBinding;

/** PDF page editor layout. */
public final class FragmentNewPdfModuleBinding {
  /**
   * Three cards, two FrameLayouts, three TextViews and two ConstraintLayouts repeat a type here.
   * Order alone tells them apart.
   */
  public final ConstraintLayout rootLayout;
  public final FrameLayout container;
  public final ConstraintLayout panelLayout;
  public final binding.SharedIncludeBinding headerBinding;
  public final MaterialCardView cardTop;
  /**
   * One FrameLayout reached by three names: overlay, frameContainer and pageContainer.
   */
  public final FrameLayout overlay;
  public final TopBarBinding itemList;
  /**
   * footerBinding has the single alias savedFileLayout while headerBinding has two, so swapping
   * these two arguments moves three names at once.
   */
  public final binding.SharedIncludeBinding footerBinding;
  /**
   * cardBottom and cardAction have no alias; of the three cards, only cardTop has one, choosePdf.
   */
  public final MaterialCardView cardBottom;
  public final LottieAnimationView animationView;
  public final MaterialCardView cardAction;
  public final LinearLayout buttonRow;
  public final TextView titleText;
  public final ProgressBar progressBar;
  public final TextView subtitleText;
  /**
   * Only the first progress bar is aliased, as pgBar; this one is read only by its own name.
   */
  public final ProgressBar secondProgressBar;
  public final ShimmerFrameLayout shimmerLayout;
  public final TextView captionText;
  /**
   * The pager is the only argument of its type, so order alone cannot confuse it with another
   * view.
   */
  public final PDSViewPager viewPager;
  /** The names the editor's code reads the same views under. */
  public final MaterialCardView choosePdf;
  public final LottieAnimationView lottie;
  public final FrameLayout frameContainer;
  public final FrameLayout pageContainer;
  public final binding.SharedIncludeBinding listItem;
  public final binding.SharedIncludeBinding savingLayout;
  public final ConstraintLayout afterSave;
  public final TopBarBinding saveBar;
  public final TopBarBinding actionBinding;
  public final binding.SharedIncludeBinding savedFileLayout;
  public final LinearLayout pageNumberLayout;
  public final TextView pageNumberText;
  public final ProgressBar pgBar;
  public final TextView saveText;
  public final TextView textWait;

  /**
   * Nineteen arguments. headerBinding and footerBinding share type b_2, and progressBar and
   * secondProgressBar share ProgressBar, so swapping either pair compiles and binds the wrong
   * part.
   */
  public FragmentNewPdfModuleBinding(final ConstraintLayout rootLayout, final FrameLayout container,
      final ConstraintLayout panelLayout, final binding.SharedIncludeBinding headerBinding,
      final MaterialCardView cardTop, final FrameLayout overlay, final TopBarBinding itemList,
      final binding.SharedIncludeBinding footerBinding, final MaterialCardView cardBottom,
      final LottieAnimationView animationView, final MaterialCardView cardAction, final LinearLayout buttonRow,
      final TextView titleText, final ProgressBar progressBar, final TextView subtitleText,
      final ProgressBar secondProgressBar, final ShimmerFrameLayout shimmerLayout, final TextView captionText,
      final PDSViewPager viewPager) {
    // The aliases below copy the constructor arguments, not the fields, so each alias and its
    // source always hold the same object.
    this.rootLayout = rootLayout;
    this.container = container;
    this.panelLayout = panelLayout;
    this.headerBinding = headerBinding;
    this.cardTop = cardTop;
    this.overlay = overlay;
    this.itemList = itemList;
    this.footerBinding = footerBinding;
    this.cardBottom = cardBottom;
    this.animationView = animationView;
    this.cardAction = cardAction;
    this.buttonRow = buttonRow;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.secondProgressBar = secondProgressBar;
    this.shimmerLayout = shimmerLayout;
    this.captionText = captionText;
    this.viewPager = viewPager;
    this.choosePdf = cardTop;
    this.lottie = animationView;
    this.frameContainer = overlay;
    // pageContainer repeats frameContainer; both are overlay.
    this.pageContainer = overlay;
    this.listItem = headerBinding;
    this.savingLayout = headerBinding;
    this.afterSave = panelLayout;
    this.saveBar = itemList;
    this.actionBinding = itemList;
    this.savedFileLayout = footerBinding;
    // pageNumberLayout is buttonRow and pageNumberText is titleText, so page-number updates go to
    // those two views.
    this.pageNumberLayout = buttonRow;
    this.pageNumberText = titleText;
    this.pgBar = progressBar;
    // saveText is subtitleText and textWait is captionText; titleText, subtitleText and
    // captionText are told apart only by position.
    this.saveText = subtitleText;
    this.textWait = captionText;
  }
}

/*
 * Holds the viewer's four bottom buttons, numbered first to fourth. Each button is a
 * ConstraintLayout paired with the ImageView and TextView of the same number, and the binding also
 * keeps the card they sit on and the root. The constructor lists fourthButton apart from
 * thirdButton and secondButton, so every call must follow its exact order.
 */
package ui.controls;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * The viewer's bottom controls: four buttons (bookmark, share, go to page, edit), each an icon over
 * a label, on a card.
 */
public final class ViewerControlsBinding {
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout firstButton;
  public final MaterialCardView card;
  public final ConstraintLayout fourthButton;
  public final ImageView firstIcon;
  public final ImageView secondIcon;
  public final ImageView thirdIcon;
  public final ImageView fourthIcon;
  public final ConstraintLayout thirdButton;
  public final ConstraintLayout secondButton;
  public final TextView firstLabel;
  public final TextView secondLabel;
  public final TextView thirdLabel;
  public final TextView fourthLabel;

  /**
   * Argument positions: 1 rootLayout, 2 firstButton, 3 card, 4 fourthButton, 5 to 8 the first to
   * fourth icons, 9 thirdButton, 10 secondButton, 11 to 14 the first to fourth labels. Swapping
   * two buttons, icons or labels still compiles but ties a click or an image to the wrong control.
   */
  public ViewerControlsBinding(final ConstraintLayout rootLayout, final ConstraintLayout firstButton,
      final MaterialCardView card, final ConstraintLayout fourthButton, final ImageView firstIcon,
      final ImageView secondIcon, final ImageView thirdIcon, final ImageView fourthIcon,
      final ConstraintLayout thirdButton, final ConstraintLayout secondButton,
      final TextView firstLabel, final TextView secondLabel, final TextView thirdLabel,
      final TextView fourthLabel) {
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.card = card;
    this.fourthButton = fourthButton;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.thirdButton = thirdButton;
    this.secondButton = secondButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }
}

package app.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the toolbar include. The same four children stand in
 * several toolbar layouts, so callers read each under more than one name.
 */
public final class TopBarBinding {
  public final ConstraintLayout rootLayout;
  /** 2131362025: the drawer, back or close button. */
  public final View actionButton;
  public final View backButton;
  /** 2131362275; in the editor's header and the signature sheet, the back and close icon. */
  public final ImageView searchIcon;
  public final View actionView;
  /** 2131362740: the premium animation, the save text or the done icon. */
  public final View proAnimation;
  public final View premiumAnimation;
  public final View lottieView;
  public final View saveButton;
  public final View iconView;
  /** The editor reads the save text as saveBar.saveText and actionBinding.button. */
  public final View saveText;
  public final View button;
  /** 2131362868. */
  public final TextView titleText;

  /** Binds the toolbar include (C_2.a under the name the tools screen calls). */
  public static TopBarBinding bind(final View view) {
    return C_2.a(view);
  }

  public TopBarBinding(final ConstraintLayout rootLayout, final View actionButton,
      final ImageView searchIcon, final View proAnimation, final TextView titleText) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.backButton = actionButton;
    this.searchIcon = searchIcon;
    this.actionView = searchIcon;
    this.proAnimation = proAnimation;
    this.premiumAnimation = proAnimation;
    this.lottieView = proAnimation;
    this.saveButton = proAnimation;
    this.iconView = proAnimation;
    this.saveText = proAnimation;
    this.button = proAnimation;
    this.titleText = titleText;
  }
}

/*
 * Wraps the toolbar include's root and four children, failing fast when any child is absent. bind
 * looks the children up by id in a fixed order and passes them to the constructor. The constructor
 * stores each child under every name callers use: backButton is the same object as actionButton,
 * actionView the same as searchIcon, and seven fields share the one view found for the third id.
 */
package app.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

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

  /**
   * Binds the toolbar include. A missing child throws NullPointerException naming its id; the root
   * must be a ConstraintLayout.
   */
  public static TopBarBinding bind(final View view) {
    // id always holds the id now being looked up, so when a lookup returns null the exception
    // below names that child. The first missing child in this order wins.
    int id = 2131362025;
    final View actionButton = ViewBindings.findChildViewById(view, id);
    if (actionButton != null) {
      id = 2131362275;
      final ImageView searchIcon = ViewBindings.findChildViewById(view, id);
      if (searchIcon != null) {
        id = 2131362740;
        final View proAnimation = ViewBindings.findChildViewById(view, id);
        if (proAnimation != null) {
          id = 2131362868;
          final TextView titleText = ViewBindings.findChildViewById(view, id);
          if (titleText != null) {
            // The cast is unchecked, so a root that is not a ConstraintLayout throws
            // ClassCastException, not the NullPointerException below.
            return new TopBarBinding((ConstraintLayout) view, actionButton, searchIcon, proAnimation, titleText);
          }
        }
      }
    }
    // Reached only when one of the lookups returned null. getResourceName turns the numeric id
    // into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }

  public TopBarBinding(final ConstraintLayout rootLayout, final View actionButton,
      final ImageView searchIcon, final View proAnimation, final TextView titleText) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    // These are aliases of one object, not copies. Any change made to the view through one name
    // shows under every other name.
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

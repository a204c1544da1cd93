package app.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/** Binds the toolbar include. */
public final class C_2 {
  private C_2() {
  }

  /** A missing child throws NullPointerException naming its id; the root must be a ConstraintLayout. */
  public static TopBarBinding a(final View view) {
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
            return new TopBarBinding((ConstraintLayout) view, actionButton, searchIcon, proAnimation, titleText);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }
}

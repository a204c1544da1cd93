/*
 * Gives screen code typed references to a header's root and its three child views, each stored
 * once by the constructor in a final field.
 */
package ui.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A screen's header bar: background, back action and title. */
public final class HeaderBinding {
  public final ConstraintLayout rootLayout;
  public final View background;
  public final ImageView actionView;
  public final TextView title;

  public HeaderBinding(final ConstraintLayout rootLayout, final View background,
      final ImageView actionView, final TextView title, final int variant) {
    this.rootLayout = rootLayout;
    this.background = background;
    this.actionView = actionView;
    this.title = title;
  }
}

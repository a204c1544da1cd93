/*
 * Inflates a list row and keeps final references to its views. The static inflate takes the parent
 * the row will go into and checks nine child IDs in order. At the first null it throws with the
 * name of that ID. When all nine are found, seven of them and the root are handed to the
 * constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.ads.AdRequestCounter;

/** List row with texts, images and a card. */
public final class ListItemBinding {
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public final TextView summaryText;
  public final TextView dateText;
  public final ImageView thumbnailImage;
  public final MaterialCardView cardView;
  public final ImageView iconImage;
  public final TextView valueText;

  /**
   * Stores the eight views as given with no null checks; inflate passes 0 for the last argument.
   */
  public ListItemBinding(final ConstraintLayout rootLayout, final TextView titleText, final TextView summaryText,
      final TextView dateText, final ImageView thumbnailImage, final MaterialCardView cardView,
      final ImageView iconImage, final TextView valueText, final int variant) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.dateText = dateText;
    this.thumbnailImage = thumbnailImage;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }

  public static ListItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
    // The parent lets the layout_ attributes on the row's root become matching layout params,
    // while false leaves attaching to the caller.
    View root = inflater.inflate(2131558489, parent, false);
    // Tracks the view being looked up so a missing one can be reported.
    int id = 2131362118;
    TextView titleText = (TextView) AdRequestCounter.findChildViewById(2131362118, root);
    if (titleText != null) {
      id = 2131362196;
      TextView summaryText = (TextView) AdRequestCounter.findChildViewById(2131362196, root);
      if (summaryText != null) {
        id = 2131362212;
        TextView dateText = (TextView) AdRequestCounter.findChildViewById(2131362212, root);
        if (dateText != null) {
          id = 2131362260;
          ImageView thumbnailImage = (ImageView) AdRequestCounter.findChildViewById(2131362260, root);
          if (thumbnailImage != null) {
            id = 2131362336;
            MaterialCardView cardView = (MaterialCardView) AdRequestCounter.findChildViewById(2131362336, root);
            if (cardView != null) {
              id = 2131362347;
              // These two cards are only null-checked, not kept; a missing one still aborts
              // inflate.
              if ((MaterialCardView) AdRequestCounter.findChildViewById(2131362347, root) != null) {
                id = 2131362348;
                if ((MaterialCardView) AdRequestCounter.findChildViewById(2131362348, root) != null) {
                  id = 2131362650;
                  ImageView iconImage = (ImageView) AdRequestCounter.findChildViewById(2131362650, root);
                  if (iconImage != null) {
                    id = 2131362891;
                    TextView valueText = (TextView) AdRequestCounter.findChildViewById(2131362891, root);
                    if (valueText != null) {
                      // The root is cast only here, after all nine lookups pass, so a root that is
                      // not a ConstraintLayout throws ClassCastException at this point.
                      return new ListItemBinding((ConstraintLayout) root, titleText, summaryText, dateText,
                          thumbnailImage, cardView, iconImage, valueText, 0);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id holds the ID of the lookup that failed. If the icon is absent, id was set to the icon's
    // ID and the value-text ID was never reached.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

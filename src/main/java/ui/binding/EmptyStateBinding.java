/*
 * Inflates a layout and keeps final references to its views. The static inflate checks nine child
 * IDs in a fixed order, recording each ID before its lookup, and the first null lookup ends the
 * chain with an error naming that ID. Only when all of them succeed is the binding built from the
 * root and five of the found views. Both getters then return that same root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import util.AdRequestCounter;

public final class EmptyStateBinding {
    /**
     * When built by inflate, rootLayout and contentLayout are one object: the inflated root.
     */
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final MaterialCardView cardView;

    /**
     * Stores the views as given with no null checks; only inflate makes sure they are present.
     */
    public EmptyStateBinding(final ConstraintLayout rootLayout, final View divider,
        final ConstraintLayout contentLayout, final TextView titleText, final TextView subtitleText,
        final TextView captionText, final MaterialCardView cardView) {
      this.rootLayout = rootLayout;
      this.divider = divider;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.captionText = captionText;
      this.cardView = cardView;
    }

    public ConstraintLayout getRoot() {
      return rootLayout;
    }

    public ConstraintLayout getMainLayout() {
      return contentLayout;
    }

    public static EmptyStateBinding inflate(final LayoutInflater inflater) {
      // With no parent, the root comes back detached and the layout_ attributes on its own XML
      // element are dropped.
      View root = inflater.inflate(2131558509, null, false);
      // Tracks the view being looked up so a missing one can be reported.
      int id = 2131362111;
      View divider = AdRequestCounter.findChildViewById(2131362111, root);
      if (divider != null) {
        id = 2131362274;
        // These two images, the linear layout below and the last text view are only null-checked,
        // not kept, but a missing one still aborts inflate.
        if ((ImageView) AdRequestCounter.findChildViewById(2131362274, root) != null) {
          id = 2131362276;
          if ((ImageView) AdRequestCounter.findChildViewById(2131362276, root) != null) {
            id = 2131362319;
            if ((LinearLayout) AdRequestCounter.findChildViewById(2131362319, root) != null) {
              // Casts the root itself, not a child, so a root of another type throws
              // ClassCastException here instead of the missing-view error.
              ConstraintLayout contentLayout = (ConstraintLayout) root;
              id = 2131362688;
              TextView titleText = (TextView) AdRequestCounter.findChildViewById(2131362688, root);
              if (titleText != null) {
                id = 2131362691;
                TextView subtitleText = (TextView) AdRequestCounter.findChildViewById(2131362691, root);
                if (subtitleText != null) {
                  id = 2131362723;
                  TextView captionText = (TextView) AdRequestCounter.findChildViewById(2131362723, root);
                  if (captionText != null) {
                    id = 2131362825;
                    MaterialCardView cardView =
                        (MaterialCardView) AdRequestCounter.findChildViewById(2131362825, root);
                    if (cardView != null) {
                      id = 2131362869;
                      if ((TextView) AdRequestCounter.findChildViewById(2131362869, root) != null) {
                        return new EmptyStateBinding(contentLayout, divider, contentLayout, titleText,
                            subtitleText, captionText, cardView);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // id holds the last ID assigned, which is the one whose lookup failed. For example, if the
      // caption lookup returns null, id was just set to its value and no later ID was reached.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

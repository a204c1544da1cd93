/*
 * Inflates a layout holding an image, a card, a list and a footer, and keeps final references to
 * them plus three alias fields. The static inflate looks up six child IDs in order and stops at
 * the first null with an error naming that ID. Four of the found views and the root go to the
 * constructor, which derives the aliases from them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import util.AdRequestCounter;

/** Layout with an image, a card and a list. */
public final class GridBinding {
  /**
   * After inflate, rootLayout, contentLayout, root and mainLayout are all the inflated root.
   */
  public final ConstraintLayout rootLayout;
  public final ImageView imageView;
  public final MaterialCardView cardView;
  public final ConstraintLayout contentLayout;
  public final RecyclerView recyclerView;
  public final ConstraintLayout footerLayout;
  /** The sheets' names: the root (also the layout whose height is set) and the empty-list view. */
  public final ConstraintLayout root;
  public final ConstraintLayout mainLayout;
  /**
   * Same object as footerLayout, so showing or hiding it under either name changes the one view.
   */
  public final ConstraintLayout viewWhenNoFiles;

  public GridBinding(final ConstraintLayout rootLayout, final ImageView imageView,
      final MaterialCardView cardView, final ConstraintLayout contentLayout,
      final RecyclerView recyclerView, final ConstraintLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.root = rootLayout;
    this.mainLayout = rootLayout;
    this.viewWhenNoFiles = footerLayout;
  }

  public static GridBinding inflate(final LayoutInflater inflater) {
    // Passing no parent means the root's own layout_ attributes from XML are dropped and the view
    // comes back detached.
    View root = inflater.inflate(2131558503, null, false);
    // Tracks the view being looked up so a missing one can be reported.
    int id = 2131362025;
    ImageView imageView = (ImageView) AdRequestCounter.findChildViewById(2131362025, root);
    if (imageView != null) {
      id = 2131362146;
      MaterialCardView cardView = (MaterialCardView) AdRequestCounter.findChildViewById(2131362146, root);
      if (cardView != null) {
        ConstraintLayout contentLayout = (ConstraintLayout) root;
        id = 2131362715;
        RecyclerView recyclerView = (RecyclerView) AdRequestCounter.findChildViewById(2131362715, root);
        if (recyclerView != null) {
          id = 2131362862;
          // These two text views are only null-checked and not kept; a missing one still aborts
          // inflate.
          if ((TextView) AdRequestCounter.findChildViewById(2131362862, root) != null) {
            id = 2131362867;
            if ((TextView) AdRequestCounter.findChildViewById(2131362867, root) != null) {
              id = 2131362920;
              ConstraintLayout footerLayout =
                  (ConstraintLayout) AdRequestCounter.findChildViewById(2131362920, root);
              if (footerLayout != null) {
                return new GridBinding(contentLayout, imageView, cardView, contentLayout, recyclerView,
                    footerLayout);
              }
            }
          }
        }
      }
    }
    // id names the lookup that failed; for example, it holds the footer ID when only the footer is
    // absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

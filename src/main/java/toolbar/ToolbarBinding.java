/*
 * Holds three views of one include: its root ConstraintLayout and two children typed only as View,
 * so either layout's children fit.
 */
package toolbar;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of an include with two children: the search bar (an EditText and the back ImageView)
 * or the scan screen's toolbar (a View and a TextView).
 */
public final class ToolbarBinding {
  public final ConstraintLayout rootLayout;
  public final View editTextSearcher;
  public final View backButton;

  /**
   * editTextSearcher and backButton share the type View, so only argument order tells them apart.
   */
  public ToolbarBinding(final ConstraintLayout rootLayout, final View editTextSearcher,
      final View backButton) {
    this.rootLayout = rootLayout;
    this.editTextSearcher = editTextSearcher;
    this.backButton = backButton;
  }
}

package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding that holds only its root layout. */
public final class RootBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Keeps just the root, with no child views stored.
   */
  public RootBinding(final ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }
}

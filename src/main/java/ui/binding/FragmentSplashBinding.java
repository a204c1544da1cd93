/*
 * Gives the splash screen typed access to its root ConstraintLayout through one final field.
 */
package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding that holds only its root layout. */
public final class FragmentSplashBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Keeps just the root, with no child views stored.
   */
  public FragmentSplashBinding(final ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }
}

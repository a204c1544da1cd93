/*
 * Holds a panel's root layout, its label and its seek bar, each set once by the constructor.
 */
package ui.binding;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Seek bar panel with a label. */
public final class SeekBarBinding {
  public final ConstraintLayout rootLayout;
  /**
   * Same object as rootLayout, so either name reaches the panel root.
   */
  public final ConstraintLayout root;
  public final TextView labelText;
  public final SeekBar seekBar;

  public SeekBarBinding(final ConstraintLayout rootLayout, final TextView labelText,
      final SeekBar seekBar, final int variant) {
    this.rootLayout = rootLayout;
    this.root = rootLayout;
    this.labelText = labelText;
    this.seekBar = seekBar;
  }
}

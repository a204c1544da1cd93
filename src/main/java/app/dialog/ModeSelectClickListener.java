/*
 * Records one option of a three-level quality choice: on click it writes a Quality into a
 * Ref.ObjectRef and updates the checked state of three radio buttons. Instances built with the
 * same Ref share it, so the last click decides what the submit handler later reads. The
 * constructor only stores references, and kind chooses both the value and the button updates.
 */
package app.dialog;

import android.view.View;
import android.widget.RadioButton;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

/**
 * Stores the chosen Quality in the shared Ref. DialogActionListener later passes that Ref to
 * onSubmit, so this field is the only record of the choice.
 */
public final class ModeSelectClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Only element is changed, so any holder of this Ref sees the new value without being
     * notified.
     */
    public final Ref.ObjectRef selectedMode;

    public final RadioButton highButton;
    public final RadioButton lowButton;

    public final RadioButton mediumButton;

    public ModeSelectClickListener(Ref.ObjectRef selectedMode, RadioButton lowButton, RadioButton mediumButton, RadioButton highButton, int kind) {
        this.kind = kind;
        this.selectedMode = selectedMode;
        this.lowButton = lowButton;
        this.mediumButton = mediumButton;
        this.highButton = highButton;
    }

    @Override
    public final void onClick(View view) {
        RadioButton highButton = this.highButton;
        RadioButton mediumButton = this.mediumButton;
        RadioButton lowButton = this.lowButton;
        Ref.ObjectRef selectedMode = this.selectedMode;
        // Kind picks the value written to selectedMode.element: 0 gives LOW, 1 gives MEDIUM, and any
        // other value gives HIGH.
        switch (this.kind) {
            case 0:
                // Throws on a null Ref before the value or any button changes.
                Intrinsics.checkNotNullParameter(selectedMode, "$selectedMode");
                selectedMode.element = Quality.LOW;
                lowButton.setChecked(true);
                // Null medium or high buttons are skipped; the choice has already been stored
                // above, so a missing view does not undo it.
                if (mediumButton != null) {
                    mediumButton.setChecked(false);
                }
                if (highButton != null) {
                    highButton.setChecked(false);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(selectedMode, "$selectedMode");
                selectedMode.element = Quality.MEDIUM;
                if (lowButton != null) {
                    lowButton.setChecked(true);
                }
                if (mediumButton != null) {
                    mediumButton.setChecked(false);
                }
                if (highButton != null) {
                    highButton.setChecked(false);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(selectedMode, "$selectedMode");
                selectedMode.element = Quality.HIGH;
                if (lowButton != null) {
                    lowButton.setChecked(true);
                }
                if (mediumButton != null) {
                    mediumButton.setChecked(false);
                }
                if (highButton != null) {
                    highButton.setChecked(false);
                    return;
                }
                return;
        }
    }
}

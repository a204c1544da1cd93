/*
 * Forwards a click to a RadioButton by calling its performClick, so clicking another view acts
 * like clicking the button, including the button's own click listener. The three branches on kind
 * are identical, and with a null button a click does nothing.
 */
package app.dialog;

import android.view.View;
import android.widget.RadioButton;

public final class ProxyClickListener implements View.OnClickListener {
    public final int kind;
    public final RadioButton radioButton;

    public ProxyClickListener(RadioButton radioButton, int kind) {
        this.kind = kind;
        this.radioButton = radioButton;
    }

    @Override
    public final void onClick(View view) {
        RadioButton radioButton = this.radioButton;
        switch (this.kind) {
            case 0:
                if (radioButton != null) {
                    radioButton.performClick();
                    return;
                }
                return;
            case 1:
                if (radioButton != null) {
                    radioButton.performClick();
                    return;
                }
                return;
            default:
                if (radioButton != null) {
                    radioButton.performClick();
                    return;
                }
                return;
        }
    }
}

/*
 * Holds the drawer's seven views, passed in once and fixed: five ConstraintLayout rows, a TextView
 * and a SwitchCompat.
 */
package ui.binding;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

/** The drawer's rows: keep-screen-on, the four menu items, the pro label and the switch. */
public final class DrawerContentBinding {
    public final ConstraintLayout keepOnRow;
    public final ConstraintLayout firstMenuItem;
    public final TextView proText;
    public final ConstraintLayout secondMenuItem;
    public final ConstraintLayout thirdMenuItem;
    public final ConstraintLayout fourthMenuItem;
    public final SwitchCompat keepOnSwitch;

    /**
     * Five arguments share the type ConstraintLayout, so keepOnRow and the four menu items are
     * told apart only by position; proText sits between the first and second items, not at the
     * end.
     */
    public DrawerContentBinding(ConstraintLayout keepOnRow, ConstraintLayout firstMenuItem, TextView proText,
            ConstraintLayout secondMenuItem, ConstraintLayout thirdMenuItem, ConstraintLayout fourthMenuItem,
            SwitchCompat keepOnSwitch) {
        this.keepOnRow = keepOnRow;
        this.firstMenuItem = firstMenuItem;
        this.proText = proText;
        this.secondMenuItem = secondMenuItem;
        this.thirdMenuItem = thirdMenuItem;
        this.fourthMenuItem = fourthMenuItem;
        this.keepOnSwitch = keepOnSwitch;
    }
}

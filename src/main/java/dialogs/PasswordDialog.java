/*
 * Holds an activity and a kind, both final and set once; it has no methods.
 */
package dialogs;

import android.app.Activity;

/** The password prompt the compress screen creates and never opens; it keeps its activity and kind. */
public final class PasswordDialog {
    public final Activity activity;
    public final int kind;

    public PasswordDialog(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}

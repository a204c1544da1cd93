/*
 * Runs a deferred action when the keyboard's search key is pressed in a text field, and leaves
 * every other editor action to the default handling.
 */
package app.files;

import actions.DeferredAction;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Function0 callback;

    /**
     * DeferredAction is stored as a Function0, so it must implement that interface for this to
     * compile.
     */
    public EditorActionListener(DeferredAction callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // Reacts only to the search action.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        callback.invoke();
        return true;
    }
}

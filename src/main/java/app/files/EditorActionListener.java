package app.files;

import actions.DeferredAction;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final k5.a_2 callback;

    public EditorActionListener(DeferredAction callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        k5.a_2 callback = this.callback;
        e5.f_2.e0(callback, "$callback");
        // Reacts only to the search action.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Returning false lets the default handling run for other actions.
            return false;
        }
        // Runs on every search press; returning true consumes the action.
        callback.invoke();
        return true;
    }
}

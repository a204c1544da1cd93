/*
 * Shows a short toast through the view's context. Any kind other than 1, not only 0, gives the
 * redo message.
 */
package common;

import android.view.View;
import android.widget.Toast;

/** Tells that there is no stroke to undo (kind 1) or to redo (kind 0). */
public final class EmptyHistoryRunnable implements Runnable {
    public final View view;
    public final int kind;

    public EmptyHistoryRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Toast.makeText(view.getContext(), kind == 1 ? "Nothing to undo" : "Nothing to redo", Toast.LENGTH_SHORT).show();
    }
}

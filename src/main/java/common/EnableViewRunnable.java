/*
 * Calls setEnabled(true) on the stored view on whatever thread runs it, so it must be posted to
 * the main thread.
 */
package common;

import android.view.View;

/** Enables the view again after a click disabled it. */
public final class EnableViewRunnable implements Runnable {
    public final View view;
    public final int kind;

    public EnableViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        view.setEnabled(true);
    }
}

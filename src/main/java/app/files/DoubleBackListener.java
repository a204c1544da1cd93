/*
 * Handles back-key releases on a view, running a callback at most once per second; the time of the
 * last run lives in a shared Ref.LongRef, so it outlives this listener and is shared with the code
 * that created it.
 */
package app.files;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DoubleBackListener implements View.OnKeyListener {
    /**
     * Holds the milliseconds of the last run; left at 0, the first press always passes the
     * one-second check.
     */
    public final Ref.LongRef lastBackPressedTime;
    public final Function0 onBackPressed;

    public DoubleBackListener(Ref.LongRef lastBackPressedTime, Function0 onBackPressed) {
        this.lastBackPressedTime = lastBackPressedTime;
        this.onBackPressed = onBackPressed;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Ref.LongRef lastBackPressedTime = this.lastBackPressedTime;
        Intrinsics.checkNotNullParameter(lastBackPressedTime, "$lastBackPressedTime");
        Function0 onBackPressed = this.onBackPressed;
        Intrinsics.checkNotNullParameter(onBackPressed, "$onBackPressed");
        // Only a released back key is handled.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Presses within a second of the last handled one are swallowed.
        if (currentTimeMillis - lastBackPressedTime.element <= 1000) {
            return true;
        }
        lastBackPressedTime.element = currentTimeMillis;
        onBackPressed.invoke();
        return true;
    }
}

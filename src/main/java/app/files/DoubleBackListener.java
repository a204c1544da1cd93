package app.files;

import android.view.KeyEvent;
import android.view.View;

import collectionutil.r_2;

public final class DoubleBackListener implements View.OnKeyListener {
    public final r_2 lastBackPressedTime;
    public final k5.a_2 onBackPressed;

    public DoubleBackListener(r_2 lastBackPressedTime, k5.a_2 onBackPressed) {
        this.lastBackPressedTime = lastBackPressedTime;
        this.onBackPressed = onBackPressed;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        r_2 lastBackPressedTime = this.lastBackPressedTime;
        e5.f_2.e0(lastBackPressedTime, "$lastBackPressedTime");
        k5.a_2 onBackPressed = this.onBackPressed;
        e5.f_2.e0(onBackPressed, "$onBackPressed");
        // Only a released back key is handled.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Presses within a second of the last handled one are swallowed.
        if (currentTimeMillis - lastBackPressedTime.b <= 1000) {
            return true;
        }
        // The time is stored before the callback runs, so a press during the callback falls inside
        // the window.
        lastBackPressedTime.b = currentTimeMillis;
        onBackPressed.invoke();
        return true;
    }
}

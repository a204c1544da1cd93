package androidx.core.app;

import android.app.Activity;
import android.view.View;

/** ActivityCompat.requireViewById for Java callers. */
public final class e_2 {
    public static View a(Activity activity, int id) {
        return ActivityCompat.requireViewById(activity, id);
    }
}

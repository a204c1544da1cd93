package F;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's colour lookup for Java callers. */
public final class k_2 {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

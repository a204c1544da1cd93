package G;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** ResourcesCompat.getFont. */
public final class q_2 {
    public static Typeface a(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}

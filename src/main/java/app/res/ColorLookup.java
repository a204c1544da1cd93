/*
 * Returns the colour state list for a resource id through ContextCompat, which applies the
 * context's theme.
 */
package app.res;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** ContextCompat's colour-state-list lookup for Java callers. */
public final class ColorLookup {
    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}

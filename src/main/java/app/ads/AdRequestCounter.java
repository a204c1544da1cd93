/*
 * Holds a static counter and two identical wrappers over ViewBindings.findChildViewById. Both
 * wrappers take the id first and the root second, the reverse of the library's argument order.
 */
package app.ads;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View-binding lookups for Java callers: ViewBindings.findChildViewById. */
public final class AdRequestCounter {
    /** Counts the list and tool actions; every second one runs after an interstitial ad. */
    public static int count;

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

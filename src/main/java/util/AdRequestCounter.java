/*
 * Takes the id first and passes it with rootView to ViewBindings in the library's root-first
 * order.
 */
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View-binding lookups for Java callers: ViewBindings.findChildViewById. */
public final class AdRequestCounter {
    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

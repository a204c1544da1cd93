/*
 * Looks up a descendant of rootView by id, passing the arguments in the library's root-first
 * order.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById. */
public final class ViewLookup {
    public static View findChildById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

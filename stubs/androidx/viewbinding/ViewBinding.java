// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime is served only from
// Google's own repository): the interface that generated bindings, such as the Pdf-Viewer
// library's, implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

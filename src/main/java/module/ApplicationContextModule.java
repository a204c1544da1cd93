/*
 * Keeps the Context given to its constructor in a final field for the component graph to read.
 */
package module;

import android.content.Context;

/** Module that hands the application context to the graph. */
public final class ApplicationContextModule {
    public final Context applicationContext;

    public ApplicationContextModule(Context context) {
        this.applicationContext = context;
    }
}

/*
 * Runs the activity's one-time setup when its context becomes available, using the activity's
 * injected flag as the guard.
 */
package app.compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.ActivityInjector;
import app.ui.BaseHiltActivity;

/** Kind 1 injects the activity from its component once its context is available. */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final BaseHiltActivity activity;
    public final int kind;

    public ContextAvailableListener(BaseHiltActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the component is fetched, so any later callback on the same
        // activity skips this block.
        if (!activity.injected) {
            activity.injected = true;
            // The activity has no injected fields, so its component only has to exist.
            ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
        }
    }
}

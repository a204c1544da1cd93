/*
 * Runs one frame of a swipe-dismiss settle: each run asks the behavior's ViewDragHelper to keep
 * settling and reposts itself for the view's next animation frame while movement continues. When
 * settling ends, a run created with dismiss set notifies the behavior's listener once.
 */
package touch;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.reflect.PrivateMembers;

/**
 * Material's SwipeDismissBehavior.SettleRunnable, which the library keeps private: keeps the view
 * settling frame by frame, then tells the behavior's listener when a dismissed view has settled.
 */
public final class SettleRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        // The helper is read from a private field through PrivateMembers; a null result skips
        // settling and goes straight to the finish branch.
        ViewDragHelper viewDragHelper = (ViewDragHelper) PrivateMembers.get(behavior, "viewDragHelper");
        if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
            // Reposting this same instance keeps the loop going until continueSettling reports
            // that the view has stopped.
            ViewCompat.postOnAnimation(view, this);
        } else if (dismiss && behavior.getListener() != null) {
            behavior.getListener().onDismiss(view);
        }
    }
}

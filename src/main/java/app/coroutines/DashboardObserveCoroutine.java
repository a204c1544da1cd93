/*
 * Adapts the top-level dashboardObserveCoroutine to the TaskCoroutine shape. copy makes a new
 * instance with the same fragment for another continuation, and run passes the fragment along with
 * this object as the continuation.
 */
package app.coroutines;

import app.task.TaskCoroutine;

import com.talrevio.tech.pdfeditor.presentation.fragments.DashboardFragment;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/** Runs dashboardObserveCoroutine: shows the dashboard list while the view is started. */
public final class DashboardObserveCoroutine extends TaskCoroutine {
    public final DashboardFragment fragment;

    public DashboardObserveCoroutine(DashboardFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    protected TaskCoroutine copy(Continuation completion) {
        return new DashboardObserveCoroutine(this.fragment, completion);
    }

    @Override
    protected Object run(CoroutineScope scope) {
        // The scope is not passed on; the function receives only the fragment and this
        // continuation.
        return DashboardObserveCoroutineKt.dashboardObserveCoroutine(this.fragment, this);
    }
}

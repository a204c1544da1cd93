/*
 * Coroutine body that switches the dashboard from its loading state to its list: it shows the
 * RecyclerView and hides the progress bar of the fragment's current binding. create builds a new
 * instance bound to the same fragment, and invoke runs that instance's invokeSuspend directly.
 * invokeSuspend never suspends, so the whole job completes in a single step.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import utils.ViewUtils;
import com.talrevio.tech.pdfeditor.presentation.fragments.DashboardFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardFragment fragment;

    public DashboardRefreshCoroutine(DashboardFragment dashboardFragment, Continuation continuation) {
        // Arity 2 matches Function2, which receives the coroutine scope and the continuation.
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DashboardRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores its first argument, so a fresh instance always runs synchronously and returns
        // the same value.
        DashboardRefreshCoroutine coroutine = (DashboardRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        int flag = DashboardFragment.defaultFlag;
        DashboardFragment dashboardFragment = this.fragment;
        // getBinding is called again for each view, so both views come from the binding the
        // fragment holds at the moment this runs.
        RecyclerView recyclerView = dashboardFragment.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        ViewUtils.show(recyclerView);
        ProgressBar progressBar = dashboardFragment.getBinding().pgbars;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pgbars");
        ViewUtils.hide(progressBar);
        return Unit.INSTANCE;
    }
}

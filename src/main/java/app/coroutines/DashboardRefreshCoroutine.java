package app.coroutines;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;
import com.talrevio.tech.pdfeditor.presentation.fragments.DashboardFragment;

/**
 * A coroutine body that shows the dashboard list and hides its progress bar.
 */
public final class DashboardRefreshCoroutine extends f5.i_2 implements k5.p_2 {
    public final DashboardFragment fragment;

    public DashboardRefreshCoroutine(DashboardFragment dashboardFragment, d5.e_2 continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final d5.e_2 d(Object obj, d5.e_2 continuation) {
        return new DashboardRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // d ignores its first argument, so a fresh instance always runs synchronously and returns
        // the same value.
        DashboardRefreshCoroutine coroutine = (DashboardRefreshCoroutine) d((u5.y_2) obj, (d5.e_2) obj2);
        Z4.x_2 unit = Z4.x_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        e5.f_2.v1(obj);
        int flag = DashboardFragment.defaultFlag;
        DashboardFragment dashboardFragment = this.fragment;
        // These are view changes, so the body must run on the main thread. The list is shown
        // before the progress bar is hidden.
        RecyclerView recyclerView = dashboardFragment.getBinding().recyclerView;
        e5.f_2.c0(recyclerView, "recyclerView");
        ViewUtils.show(recyclerView);
        ProgressBar progressBar = dashboardFragment.getBinding().pgbars;
        e5.f_2.c0(progressBar, "pgbars");
        ViewUtils.hide(progressBar);
        return Z4.x_2.a;
    }
}

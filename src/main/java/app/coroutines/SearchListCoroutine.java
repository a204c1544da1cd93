/*
 * A coroutine body that receives a list of search results and rebuilds the search screen's adapter
 * from it. A null or empty list hides the recycler view. A non-empty list launches
 * SearchRecyclerCoroutine in the fragment's lifecycle scope to show the recycler. In every case, a
 * new ShimmerAdapter with handlers of variants 0 and 5 replaces the fragment's searchAdapter and
 * is set on the recycler.
 */
package app.coroutines;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.talrevio.tech.pdfeditor.presentation.fragments.SearchFragment;

import androidx.recyclerview.widget.RecyclerView;

import app.font.typeface.ShimmerAdapter;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import utils.ViewUtils;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create; invokeSuspend reads it once and casts it to List.
     */
    public Object list;
    public final CoroutineScope scope;
    public final SearchFragment fragment;

    public SearchListCoroutine(CoroutineScope coroutineScope, SearchFragment searchFragment, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = searchFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance that carries its own list, so successive results do not
        // share state.
        SearchListCoroutine searchListCoroutine = new SearchListCoroutine(this.scope, this.fragment, continuation);
        searchListCoroutine.list = obj;
        return searchListCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchListCoroutine searchListCoroutine = (SearchListCoroutine) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so it runs to the end here and the result is
        // always Unit.
        searchListCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.list;
        // A null or empty list hides the recycler. A non-empty list launches
        // SearchRecyclerCoroutine to make it visible again.
        if (list == null || list.isEmpty()) {
            ViewUtils.log(this.scope, "iinerRVNull", "PermissionGranted");
            int defaultPosition = SearchFragment.DEFAULT_POSITION;
            View view = this.fragment.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(view, "recyclerView");
            view.setVisibility(View.GONE);
        } else {
            ViewUtils.log(this.scope, "rvYes", "PermissionGranted");
            // The launched coroutine only makes the recycler visible; it is tied to the fragment's
            // lifecycle scope.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchRecyclerCoroutine(this.fragment, null));
        }
        Context contextRequireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        // A null list becomes EmptyList, so the adapter always receives a non-null list.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        SearchItemClickHandler searchItemClickHandler = new SearchItemClickHandler(this.fragment, 0);
        // Variant 5 falls into SearchItemClickHandler's default branch, which opens the options
        // sheet for the item.
        SearchItemClickHandler searchItemClickHandler2 = new SearchItemClickHandler(this.fragment, 5);
        this.fragment.searchAdapter = new ShimmerAdapter(contextRequireContext, list, searchItemClickHandler, searchItemClickHandler2);
        this.fragment.getBinding().recyclerView.setAdapter(this.fragment.searchAdapter);
        RecyclerView.Adapter adapter = this.fragment.searchAdapter;
        // notifyDataSetChanged runs only if searchAdapter is non-null when it is read back.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}

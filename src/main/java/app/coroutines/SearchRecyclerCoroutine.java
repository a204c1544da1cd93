/*
 * A coroutine body, launched by SearchListCoroutine for non-empty results, that makes the search
 * recycler view visible again. It ignores the CoroutineScope it receives and reads the recycler
 * from the fragment's current binding when it runs.
 */
package app.coroutines;

import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.pdfeditor.presentation.fragments.SearchFragment;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import utils.ViewUtils;

public final class SearchRecyclerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;

    public SearchRecyclerCoroutine(SearchFragment searchFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = searchFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchRecyclerCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument; the new instance carries only the fragment.
        SearchRecyclerCoroutine searchRecyclerCoroutine = (SearchRecyclerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        searchRecyclerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption is rethrown before the binding is read.
        ResultKt.throwOnFailure(obj);
        int defaultPosition = SearchFragment.DEFAULT_POSITION;
        RecyclerView recyclerView = this.fragment.getBinding().recyclerView;
        // Throws if the binding's recycler view is null, before makeVisible is called.
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        ViewUtils.makeVisible(recyclerView);
        return Unit.INSTANCE;
    }
}

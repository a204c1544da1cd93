/*
 * Adapts searchObserveCoroutine to TaskCoroutine. copy rebinds the same fragment to a new
 * continuation, and run passes the scope, the fragment and this object as continuation.
 */
package app.coroutines;

import app.task.TaskCoroutine;

import com.talrevio.tech.pdfeditor.presentation.fragments.SearchFragment;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/** Runs searchObserveCoroutine: rebuilds the search list on each search result. */
public final class SearchObserveCoroutine extends TaskCoroutine {
    public final SearchFragment fragment;

    public SearchObserveCoroutine(SearchFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    protected TaskCoroutine copy(Continuation completion) {
        return new SearchObserveCoroutine(this.fragment, completion);
    }

    @Override
    protected Object run(CoroutineScope scope) {
        // Unlike the dashboard's runner, this one hands the scope on.
        return SearchObserveCoroutineKt.searchObserveCoroutine(scope, this.fragment, this);
    }
}

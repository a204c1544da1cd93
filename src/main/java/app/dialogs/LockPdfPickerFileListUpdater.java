/*
 * Turns each emitted file list into the picker sheet's visible state. invoke builds a fresh
 * instance through create, storing the list in value, and then runs invokeSuspend on it at once.
 * invokeSuspend either installs a new FileListAdapter and shows the RecyclerView, or, for a null
 * list, shows viewWhenNoFiles instead. unit starts as Unit.INSTANCE and is set to null on any path
 * that does not install a list. That null alone triggers the empty-state swap at the end.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.font.typeface.FileListAdapter;
import app.navigation.MultiCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Rebuilds the LockPdfPickerSheet file list each time a list value arrives. d copies the value
 * into a new instance, and g runs that instance at once.
 */
public final class LockPdfPickerFileListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The list for one run, set by create. It stays null on the instance handed to collectFlow and
     * is set only on the copies.
     */
    public Object value;
    /**
     * Handed to every MultiCallback built for a new adapter.
     */
    public final CoroutineScope scope;
    public final LockPdfPickerSheet fragment;

    /** The collector for scope, as collectFlow is handed it. */
    public LockPdfPickerFileListUpdater(kotlinx.coroutines.CoroutineScope scope, LockPdfPickerSheet fragment) {
        this(scope, fragment, null);
    }

    public LockPdfPickerFileListUpdater(CoroutineScope coroutineScope, LockPdfPickerSheet lockPdfPickerSheet, Continuation continuation) {
        // Arity 2 covers the emitted value and the continuation.
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = lockPdfPickerSheet;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LockPdfPickerFileListUpdater updater = new LockPdfPickerFileListUpdater(this.scope, this.fragment, continuation);
        updater.value = value;
        return updater;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        // The cast to List throws ClassCastException if the flow emits anything other than a list.
        // A null argument passes the cast and leads to the empty state.
        LockPdfPickerFileListUpdater updater = (LockPdfPickerFileListUpdater) create((List) argument, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        kotlin.Unit unit;
        // On the invoke path obj is Unit.INSTANCE, so this check only throws when another caller
        // passes a failure result.
        ResultKt.throwOnFailure(obj);

        List files = (List) this.value;

        unit = Unit.INSTANCE;

        LockPdfPickerSheet fragment= this.fragment;

        // A non-null but empty list still takes this branch, so it shows an empty RecyclerView
        // rather than the empty-state view.
        if (files != null) {

            View recyclerView = fragment.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            recyclerView.setVisibility(View.VISIBLE);

            View viewWhenNoFiles = fragment.getBinding().viewWhenNoFiles;
            Intrinsics.checkNotNullExpressionValue(viewWhenNoFiles, "viewWhenNoFiles");
            viewWhenNoFiles.setVisibility(View.GONE);

            Context context = fragment.requireContext();

            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // A new adapter is built for every list and replaces the previous one in adapter.
            fragment.adapter = new FileListAdapter(
                    context,
                    files,
                    new MultiCallback(17, this.scope, fragment));

            // The adapter is stored in adapter before it is set, because
            // LockPdfPickerSelectionUpdater reads adapter to push selections.
            fragment.getBinding().recyclerView.setAdapter(fragment.adapter);
            // Reads the adapter back from the sheet's field and tells it the whole data set
            // changed.
            RecyclerView.Adapter adapter = fragment.adapter;

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                unit = null;
            }

        } else {
            unit = null;
        }

        // No list or no adapter: show the empty state instead of the list
        if (unit == null) {
            View viewWhenNoFiles2 = fragment.getBinding().viewWhenNoFiles;
            Intrinsics.checkNotNullExpressionValue(viewWhenNoFiles2, "viewWhenNoFiles");
            viewWhenNoFiles2.setVisibility(View.VISIBLE);

            View recyclerView2 = fragment.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
            recyclerView2.setVisibility(View.GONE);
        }

        // Always returns unit. The null stored in unit only selects the empty state and never
        // leaves this method.
        return Unit.INSTANCE;

    }

}

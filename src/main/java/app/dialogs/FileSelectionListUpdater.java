/*
 * Collects file lists for the file-selection sheet and redraws its list for each one. The root
 * instance, built with a scope and no continuation, acts as the Function2 collector. Each invoke()
 * makes a fresh copy through create() holding the emitted list in fileList, then runs its
 * invokeSuspend at once on the caller's thread. invokeSuspend installs a new FileListAdapter and
 * shows the recycler for a non-null list, or shows the empty view for null.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.pdfeditor.presentation.fragments.bottomSheets.FileSelectionSheetFragment;

import app.navigation.MultiCallback;
import app.font.typeface.FileListAdapter;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine step that receives each emitted file list and rebuilds the sheet's list view from it.
 */
public final class FileSelectionListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileSelectionSheetFragment fragment;

    /**
     * Set by d() to the emitted value and read once in j().
     */
    public Object fileList;
    /**
     * Passed to every copy made by create() and to each MultiCallback, so item callbacks share the
     * collector's scope.
     */
    public final CoroutineScope scope;


    /** The collector for scope, as collectFlow is handed it. */
    public FileSelectionListUpdater(kotlinx.coroutines.CoroutineScope scope, FileSelectionSheetFragment fragment) {
        // The root collector has no continuation; the copies made per emission receive the
        // caller's continuation.
        this(scope, fragment, null);
    }

    public FileSelectionListUpdater(CoroutineScope coroutineScope, FileSelectionSheetFragment fileSelectionSheetFragment, Continuation continuation) {
        // Arity 2 covers the emitted value and the continuation.
        super(2, continuation);
        this.scope=coroutineScope;
        this.fragment = fileSelectionSheetFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FileSelectionListUpdater updater = new FileSelectionListUpdater(this.scope, this.fragment, continuation);
        updater.fileList = value;
        return updater;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        // The argument is cast to List, so a null list passes through, but any other type throws
        // ClassCastException.
        FileSelectionListUpdater updater = (FileSelectionListUpdater) create((List) argument, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension points, so the list is drawn before invoke returns Unit.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit;
        // A failed Result passed in is rethrown; invoke always passes Unit, which goes straight
        // through.
        ResultKt.throwOnFailure(obj);
        List files = (List) this.fileList;
        unit = Unit.INSTANCE;
        kotlin.Unit shown = null;

            // A non-null list shows the recycler even when it is empty. Only a null list falls
            // through to the empty state.
            if (files != null) {
                RecyclerView recyclerView = this.fragment.getBinding().recyclerView;
                // Each Intrinsics check throws a NullPointerException naming the view if the
                // binding holds null.
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                recyclerView.setVisibility(View.VISIBLE);
                View viewWhenNoFiles = this.fragment.getBinding().viewWhenNoFiles;
                Intrinsics.checkNotNullExpressionValue(viewWhenNoFiles, "viewWhenNoFiles");
                viewWhenNoFiles.setVisibility(View.GONE);
                // requireContext throws IllegalStateException if the sheet is no longer attached
                // when a list arrives.
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // A new adapter replaces the previous one on every emission rather than being
                // updated in place. AdapterListUpdater writes into whichever adapter is current.
                this.fragment.adapter = new FileListAdapter(requireContext, files, new MultiCallback(15, this.scope, this.fragment));
                // The adapter is attached before notifyDataSetChanged, so the notify reaches the
                // recycler that displays it.
                this.fragment.getBinding().recyclerView.setAdapter(this.fragment.adapter);
                RecyclerView.Adapter<?> itemAdapter = this.fragment.adapter;
                // The field was just assigned, so shown is set whenever files is non-null.
                if (itemAdapter != null) {
                    itemAdapter.notifyDataSetChanged();
                    shown = unit;
                }
            }

        // No list or no adapter: show the empty state instead
        if (shown == null) {
            // fragment.adapter is left unchanged here, so a null emission after a list keeps the
            // old adapter attached behind the hidden recycler.
            View viewWhenNoFiles2 = this.fragment.getBinding().viewWhenNoFiles;
            Intrinsics.checkNotNullExpressionValue(viewWhenNoFiles2, "viewWhenNoFiles");
            viewWhenNoFiles2.setVisibility(View.VISIBLE);
            RecyclerView recyclerView2 = this.fragment.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
            recyclerView2.setVisibility(View.GONE);
        }
            // Both branches return Unit, and no suspension marker is ever returned.
            return unit;
    }
}

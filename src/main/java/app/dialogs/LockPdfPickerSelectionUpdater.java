/*
 * Receives each emitted selection list and hands it to the sheet's file adapter. invoke makes a
 * fresh copy that holds the list in value, then runs invokeSuspend on that copy straight away.
 * invokeSuspend logs the list. When both the list and the fragment's adapter are non-null, it
 * makes the list the adapter's selection and redraws.
 */
package app.dialogs;

import java.util.List;

import app.font.typeface.FileListAdapter;
import utils.ViewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Pushes each selection list into the adapter currently held by LockPdfPickerSheet.
 */
public final class LockPdfPickerSelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create. It holds the emitted argument, which invokeSuspend reads back as a List.
     */
    public Object value;
    public final CoroutineScope scope;
    public final LockPdfPickerSheet fragment;

    /** The collector for scope, as collectFlow is handed it. */
    public LockPdfPickerSelectionUpdater(kotlinx.coroutines.CoroutineScope scope, LockPdfPickerSheet fragment) {
        this(scope, fragment, null);
    }

    public LockPdfPickerSelectionUpdater(CoroutineScope coroutineScope, LockPdfPickerSheet lockPdfPickerSheet, Continuation continuation) {
        // Arity 2 matches Function2. The two-argument constructor passes a null continuation.
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = lockPdfPickerSheet;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each emission gets its own instance, so one list's value never carries into the next.
        // All copies share scope and fragment.
        LockPdfPickerSelectionUpdater updater = new LockPdfPickerSelectionUpdater(this.scope, this.fragment, continuation);
        updater.value = value;
        return updater;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        // An argument that is not a List throws ClassCastException here. Null passes the cast and
        // reaches invokeSuspend as a null list.
        LockPdfPickerSelectionUpdater updater = (LockPdfPickerSelectionUpdater) create((List) argument, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored and Unit is always returned, so this collector
        // never suspends.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // invoke always passes Unit, so on that path this never throws. It rethrows only when
        // handed a failed Result.
        ResultKt.throwOnFailure(obj);

        List list = (List) this.value;

        // String concatenation renders a null list as the text null, so a null emission logs
        // "tempListMerger null".
        String message = "tempListMerger " + list;

        // This is logged on every emission, null included.
        ViewUtils.logDebug(this.scope, message);

        if (list != null) {

            FileListAdapter adapter = this.fragment.adapter;

            // A list that arrives before LockPdfPickerFileListUpdater has built an adapter is dropped,
            // not kept for later.
            if (adapter != null) {

                // The adapter keeps the emitted list object itself, not a copy of it.
                adapter.selected = list;

                // notifyDataSetChanged rebinds every row, not only those whose selection changed.
                adapter.notifyDataSetChanged();

            }
        }
        return Unit.INSTANCE;
    }

}

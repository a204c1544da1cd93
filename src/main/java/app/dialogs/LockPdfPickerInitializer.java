/*
 * Sets up the lock PDF picker sheet's list once a scope is supplied. invoke builds a fresh
 * instance through create with that scope, then runs invokeSuspend. invokeSuspend gives the
 * RecyclerView a vertical layout manager and launches two child coroutines, one for the file list
 * and one for the selection, which run independently of each other.
 */
package app.dialogs;

import androidx.recyclerview.widget.LinearLayoutManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Prepares the LockPdfPickerSheet list. It sets a vertical layout manager, then launches
 * LockPdfPickerFileListCollector and LockPdfPickerSelectionCollector in the scope it receives.
 */
public final class LockPdfPickerInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create. It stays null on the instance built by the constructor.
     */
    public Object scope;
    public final LockPdfPickerSheet fragment;

    public LockPdfPickerInitializer(LockPdfPickerSheet lockPdfPickerSheet, Continuation continuation) {
        super(2, continuation);
        this.fragment = lockPdfPickerSheet;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        LockPdfPickerInitializer initializer = new LockPdfPickerInitializer(this.fragment, continuation);
        initializer.scope = scope;
        return initializer;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        LockPdfPickerInitializer initializer = (LockPdfPickerInitializer) create((CoroutineScope) argument, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        initializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // On the invoke path obj is Unit.INSTANCE, so this check passes there.
        ResultKt.throwOnFailure(obj);

        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        LockPdfPickerSheet sheet = this.fragment;

        // false keeps items in normal, not reversed, order.
        sheet.getBinding().recyclerView.setLayoutManager(
                new LinearLayoutManager(
                        sheet.requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                )
        );

        // The layout manager is set first, so it is in place before either collector is launched.
        BuildersKt.launch(coroutineScope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new LockPdfPickerFileListCollector(sheet, null));
        // The empty context makes each child use the scope's own context. With DEFAULT start,
        // neither launch waits for the other, and the returned jobs are not kept.
        BuildersKt.launch(coroutineScope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new LockPdfPickerSelectionCollector(sheet, null));

        // Returns as soon as both launches are made. The collectors keep running in the scope
        // afterwards, and cancelling that scope cancels them.
        return Unit.INSTANCE;
    }

}

/*
 * Sets up the PdfPickerSheet list when the sheet's lifecycleScope runs it. create binds the
 * receiving CoroutineScope into a fresh instance. The body then sets a vertical
 * LinearLayoutManager and launches the recent-file and favourites collectors as two sibling
 * coroutines. It does not wait for them; each keeps running until its flow ends or the scope is
 * cancelled.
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
 * Prepares the PdfPickerSheet list. It sets a vertical layout manager, then launches
 * PdfPickerFileListCollector and PdfPickerSelectionCollector in the scope it receives.
 */
public final class PdfPickerInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Typed as Object: create fills it, and the body casts it back to CoroutineScope.
     */
    public Object scope;
    public final PdfPickerSheet fragment;

    public PdfPickerInitializer(PdfPickerSheet pdfPickerSheet, Continuation continuation) {
        super(2, continuation);
        this.fragment = pdfPickerSheet;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        PdfPickerInitializer initializer = new PdfPickerInitializer(this.fragment, continuation);
        initializer.scope = scope;
        return initializer;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        // An argument that is not a CoroutineScope fails this cast with ClassCastException.
        PdfPickerInitializer initializer = (PdfPickerInitializer) create((CoroutineScope) argument, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        // The body never suspends, so Unit is returned as soon as both launches are issued.
        initializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);

        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        PdfPickerSheet sheet = this.fragment;

        // false keeps items in normal, not reversed, order.
        sheet.getBinding().recyclerView.setLayoutManager(
                new LinearLayoutManager(
                        sheet.requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                )
        );

        // The layout manager is set first, so it is in place before either collector is launched.
        BuildersKt.launch(
                coroutineScope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new PdfPickerFileListCollector(sheet, null));

        // Launched with no extra context, so both children take the context of coroutineScope.
        // Which collector emits first is not fixed, so a favourites list can arrive before any
        // adapter exists.
        BuildersKt.launch(
                coroutineScope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new PdfPickerSelectionCollector(sheet, null));

        // Returns at once, while the two launched children go on running in the scope.
        return Unit.INSTANCE;
    }

}

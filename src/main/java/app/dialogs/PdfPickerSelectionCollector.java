/*
 * Gives the favourites flow the same SheetFlowCollector wiring as the recent-file collector. copy
 * keeps the fragment for each new coroutine instance, and collect runs PdfPickerSelectionCollect
 * with this instance as the continuation.
 */
package app.dialogs;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Collects favoriteFilesFlow into the PdfPickerSheet selection (PdfPickerSelectionCollect). */
public final class PdfPickerSelectionCollector extends SheetFlowCollector {
    public final PdfPickerSheet fragment;

    public PdfPickerSelectionCollector(PdfPickerSheet fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    SheetFlowCollector copy(Continuation continuation) {
        return new PdfPickerSelectionCollector(this.fragment, continuation);
    }

    @Override
    Object collect(CoroutineScope scope, Continuation continuation) {
        // Its result, possibly COROUTINE_SUSPENDED, goes back to invokeSuspend unchanged.
        return new PdfPickerSelectionCollect(this.fragment).run(scope, continuation);
    }
}

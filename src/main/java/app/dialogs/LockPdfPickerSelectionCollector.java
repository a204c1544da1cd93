/*
 * Coroutine body that LockPdfPickerInitializer launches next to the file list collector to feed
 * the sheet's selection. copy recreates it with the same fragment for a new continuation. collect
 * passes the scope to LockPdfPickerSelectionCollect.run, so the collection itself happens in that
 * Kotlin class.
 */
package app.dialogs;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Collects bookmarkedFilesFlow into the LockPdfPickerSheet selection (LockPdfPickerSelectionCollect). */
public final class LockPdfPickerSelectionCollector extends SheetFlowCollector {
    public final LockPdfPickerSheet fragment;

    public LockPdfPickerSelectionCollector(LockPdfPickerSheet fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    SheetFlowCollector copy(Continuation continuation) {
        return new LockPdfPickerSelectionCollector(this.fragment, continuation);
    }

    @Override
    Object collect(CoroutineScope scope, Continuation continuation) {
        return new LockPdfPickerSelectionCollect(this.fragment).run(scope, continuation);
    }
}

/*
 * Coroutine body that LockPdfPickerInitializer launches to feed the sheet's file list. copy makes
 * a fresh instance with the same fragment for a new continuation. collect passes the scope to
 * LockPdfPickerFileListCollect.run, so the collection itself happens in that Kotlin class.
 */
package app.dialogs;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Collects recentList into the LockPdfPickerSheet list (LockPdfPickerFileListCollect). */
public final class LockPdfPickerFileListCollector extends SheetFlowCollector {
    public final LockPdfPickerSheet fragment;

    public LockPdfPickerFileListCollector(LockPdfPickerSheet fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    SheetFlowCollector copy(Continuation continuation) {
        return new LockPdfPickerFileListCollector(this.fragment, continuation);
    }

    @Override
    Object collect(CoroutineScope scope, Continuation continuation) {
        return new LockPdfPickerFileListCollect(this.fragment).run(scope, continuation);
    }
}

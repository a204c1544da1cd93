package app.dialogs;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Collects recentList into the LockPdfPickerSheet list (LockPdfPickerFileListCollect). */
public final class LockPdfPickerFileListCollector extends SheetFlowCollector {
    public final LockPdfPickerSheet fragment;

    public LockPdfPickerFileListCollector(LockPdfPickerSheet fragment, d5.e_2 continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    SheetFlowCollector copy(d5.e_2 continuation) {
        return new LockPdfPickerFileListCollector(this.fragment, continuation);
    }

    @Override
    Object collect(CoroutineScope scope, Continuation continuation) {
        return new LockPdfPickerFileListCollect(this.fragment).run(scope, continuation);
    }
}

/*
 * Plugs the recent-file list into SheetFlowCollector. copy carries the fragment into each instance
 * that create makes, and collect delegates to PdfPickerFileListCollect with this instance as the
 * continuation.
 */
package app.dialogs;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Collects recentList into the PdfPickerSheet list (PdfPickerFileListCollect). */
public final class PdfPickerFileListCollector extends SheetFlowCollector {
    public final PdfPickerSheet fragment;

    public PdfPickerFileListCollector(PdfPickerSheet fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    SheetFlowCollector copy(Continuation continuation) {
        return new PdfPickerFileListCollector(this.fragment, continuation);
    }

    @Override
    Object collect(CoroutineScope scope, Continuation continuation) {
        // A new PdfPickerFileListCollect is built for each call; it holds only the fragment.
        return new PdfPickerFileListCollect(this.fragment).run(scope, continuation);
    }
}

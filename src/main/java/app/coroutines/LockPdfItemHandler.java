/*
 * Handles a clicked FileDetails item on the lock-PDF screen, and the variant fixed at construction
 * picks the behaviour. Variant 0, which LockPdfListUpdater gives to each CardAdapter it builds,
 * clears the shared view model's selections. Every other variant copies the item's path and name
 * into the fragment's selectedFilePath and selectedFileName. invoke only casts its argument and
 * passes it to onItemEvent, which branches on the variant again, then returns Unit.
 */
package app.coroutines;

import app.files.FileDetails;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment;
import kotlin.Unit;

public final class LockPdfItemHandler extends Lambda implements Function1 {

    public final int variant;
    public final LockPdfFragment fragment;

    public LockPdfItemHandler(LockPdfFragment lockPdfFragment, int variant) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.variant = variant;
        this.fragment = lockPdfFragment;
    }

    public final void onItemEvent(FileDetails fileDetails) {
        LockPdfFragment lockPdfFragment = this.fragment;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(fileDetails, "onClickedItem");
                int defaultPosition = LockPdfFragment.DEFAULT_POSITION;
                lockPdfFragment.getSharedViewModel().clearSelections();
                return;
            default:
                Intrinsics.checkNotNullParameter(fileDetails, "fileDetails");
                lockPdfFragment.selectedFilePath = fileDetails.filePath;
                lockPdfFragment.selectedFileName = fileDetails.fileName;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                onItemEvent((FileDetails) obj);
                return unit;
            default:
                onItemEvent((FileDetails) obj);
                return unit;
        }
    }
}

/*
 * Handles clicks in the lock PDF picker sheet, with actionId fixed for each instance. Both actions
 * end by dismissing the sheet. The non-zero action passes selectedFile to onFileSelected and then
 * to the view model's toggleBookmark, and each step is skipped on its own when selectedFile is
 * null.
 */
package app.dialogs;

import android.view.View;

import app.files.FileDetails;
import kotlin.jvm.internal.Intrinsics;

/**
 * actionId 0 only dismisses. Any other value hands the chosen file to onFileSelected, toggles its
 * bookmark and closes the sheet.
 */
public final class LockPdfPickerClickListener implements View.OnClickListener {

    public final int actionId;
    public final LockPdfPickerSheet owner;

    public LockPdfPickerClickListener(LockPdfPickerSheet lockPdfPickerSheet, int actionId) {
        this.actionId = actionId;
        this.owner = lockPdfPickerSheet;
    }

    @Override
    public final void onClick(View v) {

        LockPdfPickerSheet ref = this.owner;

        switch (this.actionId) {

            case 0:

                // owner is final, so a null sheet given to the constructor fails here with
                // NullPointerException, and only on the first click.
                Intrinsics.checkNotNullParameter(ref, "this$0");

                ref.dismiss();

                break;
            default:

                Intrinsics.checkNotNullParameter(ref, "this$0");

                FileDetails fileItem = ref.selectedFile;

                if (fileItem != null) {
                    ref.onFileSelected.invoke(fileItem);
                }

                // selectedFile is read again after the callback, so if onFileSelected changes it,
                // the new value is the one bookmarked.
                FileDetails fileItem2 = ref.selectedFile;

                if (fileItem2 != null) {
                    ref.viewModel.toggleBookmark(fileItem2);
                }

                // The sheet closes even when no file was chosen.
                ref.dismiss();

                break;
        }
    }
}

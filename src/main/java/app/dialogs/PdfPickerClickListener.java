/*
 * Turns a tap or back press into actions on a PdfPickerSheet. The sheet builds a new instance for
 * each event, with actionId 0 for imageView and back press and 1 for cardView. The View argument
 * is never read; all state comes from owner.
 */
package app.dialogs;

import android.view.View;

import app.files.FileDetails;
import kotlin.jvm.internal.Intrinsics;

/**
 * actionId 0 only dismisses. Any other value hands the chosen file to onFileSelected and then
 * closes the sheet.
 */
public final class PdfPickerClickListener implements View.OnClickListener {

    public final int actionId;
    public final PdfPickerSheet owner;

    public PdfPickerClickListener(PdfPickerSheet pdfPickerSheet, int actionId) {
        this.actionId = actionId;
        this.owner = pdfPickerSheet;
    }

    @Override
    public final void onClick(View v) {

        PdfPickerSheet ref = this.owner;

        switch (this.actionId) {

            case 0:

                // Fails fast on a null owner before any of its fields are read.
                Intrinsics.checkNotNullParameter(ref, "this$0");

                ref.dismiss();

                return;

            default:

                Intrinsics.checkNotNullParameter(ref, "this$0");

                FileDetails fileItem = ref.selectedFile;

                // With no file chosen, the callback is skipped but the sheet still closes.
                if (fileItem != null) {
                    ref.onFileSelected.invoke(fileItem);
                }

                // Both branches end in dismiss, so the sheet closes whatever the actionId is.
                ref.dismiss();

                return;
        }

    }
}

/*
 * Routes the option buttons of an OptionDetailSheet by actionId: several hand the sheet's
 * optionItem, or its URI, to a callback held by the sheet and then dismiss it. Actions 4 and 5
 * instead open rename and confirm dialogs, whose results come back through FileActionCallback and
 * OptionDetailSheetBinder. The sheet must be attached when these dialogs call requireActivity.
 */
package app.dialogs;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FileActionClickListener implements View.OnClickListener {

    public final int actionId;
    public final OptionDetailSheet owner;

    public FileActionClickListener(OptionDetailSheet optionDetailSheet, int actionId) {
        this.actionId = actionId;
        this.owner = optionDetailSheet;
    }

    @Override
    public final void onClick(View v) {

        OptionDetailSheet ref = this.owner;

        switch (this.actionId) {

            case 0:

                Intrinsics.checkNotNullParameter(ref, "this$0");

                Uri fileUri = ref.optionItem.fileUri;
                // Only the file's URI is passed here, while the other callbacks get the whole
                // optionItem.
                ref.onUriSelected.invoke(fileUri);

                ref.dismiss();

                break;

            case 1:

                Intrinsics.checkNotNullParameter(ref, "this$0");

                // The callback is invoked before dismiss in each of these branches.
                ref.onOptionOne.invoke(ref.optionItem);
                ref.dismiss();

                break;

            case 2:

                Intrinsics.checkNotNullParameter(ref, "this$0");

                ref.onOptionTwo.invoke(ref.optionItem);
                ref.dismiss();

                break;

            case 3:

                Intrinsics.checkNotNullParameter(ref, "this$0");

                ref.onOptionThree.invoke(ref.optionItem);
                ref.dismiss();

                break;

            case 4:

                Intrinsics.checkNotNullParameter(ref, "this$0");

                FragmentActivity requireActivity = ref.requireActivity();

                String fileName = ref.optionItem.fileName;
                // Throws if requireActivity returned null, before the dialog is built.
                Intrinsics.checkNotNull(requireActivity);

                // The current file name is prefilled and the sheet stays open; FileActionCallback
                // index 1 turns the typed name into a .pdf rename and dismisses the sheet only on
                // success.
                DialogUtils.showRenameDialog(
                        requireActivity,
                        "Rename",
                        fileName,
                        "Rename",
                        new FileActionCallback(ref, 1)
                );

                break;

            case 5:

                Intrinsics.checkNotNullParameter(ref, "this$0");

                FragmentActivity requireActivity2 = ref.requireActivity();

                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");

                // OptionDetailSheetBinder index 1 deletes the file through the view model, and the result
                // of that delete closes the sheet.
                DialogUtils.showConfirmDialog(
                        requireActivity2,
                        new OptionDetailSheetBinder(ref, 1)
                );

                break;

            default:

                Intrinsics.checkNotNullParameter(ref, "this$0");

                // Any actionId outside 0 to 5 lands here and invokes onOptionFour.
                ref.onOptionFour.invoke(ref.optionItem);
                ref.dismiss();

                break;
        }

    }
}

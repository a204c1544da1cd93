/*
 * Turns a name typed in an OptionDetailSheet's rename dialog into a rename request on the sheet's
 * shared view model, and chains a new index-0 instance of itself to receive the result.
 * handleResult then reacts to rename or delete results by showing a toast, refreshing the list or
 * removing the file, and dismissing the sheet.
 */
package app.dialogs;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import app.files.FileDetails;
import app.task.RenameFailure;
import app.task.RenameResult;
import app.task.RenameSuccess;
import utils.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Index 0 handles a rename result, index 1 takes the name typed in the rename dialog, and any
 * other index handles a delete result.
 */
public final class FileActionCallback extends Lambda implements Function1 {

    public final int index;
    public final OptionDetailSheet owner;

    public FileActionCallback(OptionDetailSheet optionDetailSheet, int index) {
        super(1);
        this.index = index;
        this.owner = optionDetailSheet;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.index) {

            case 0:

                handleResult((RenameResult) obj);
                return Unit.INSTANCE;

            case 1:

                String name = (String) obj;
                // A null name throws here rather than reaching the view model.
                Intrinsics.checkNotNullParameter(name, "namme");

                OptionDetailSheet optionDetailSheet = this.owner;

                SharedViewModel sharedViewModel = optionDetailSheet.viewModel;

                FileDetails fileDetails = optionDetailSheet.optionItem;
                // The extension is appended, so typing report renames the file to report.pdf, and
                // the file's URI and path identify which file to rename.
                sharedViewModel.renameFile(
                        fileDetails.fileUri,
                        fileDetails.filePath,
                        name + ".pdf",
                        new FileActionCallback(optionDetailSheet, 0));

                return Unit.INSTANCE;

            default:

                handleResult((RenameResult) obj);

                return Unit.INSTANCE;

        }

    }

    /**
     * Switches on the same index as invoke, so the instance's index also decides whether a result
     * counts as a rename or a delete.
     */
    public final void handleResult(RenameResult result) {

        RenameSuccess success = RenameSuccess.INSTANCE;

        OptionDetailSheet ref = this.owner;

        switch (this.index) {

            case 0:

                Intrinsics.checkNotNullParameter(result, "it");

                if (result instanceof RenameFailure) {

                    // A failed rename only shows a toast and leaves the sheet open.
                    ViewUtils.showToast(ref, ((RenameFailure) result).message);

                } else if (Intrinsics.areEqual(result, success)) {

                    // On success the sheet shows a toast, refreshes its file list and closes;
                    // unlike a failure, this path dismisses.
                    ViewUtils.showToast(ref, "Name changes successfully");
                    ref.viewModel.refreshFiles(true);
                    ref.dismiss();
                }

                break;

            default:

                Intrinsics.checkNotNullParameter(result, "it");

                // A failed delete shows its message and closes the sheet. In both branches, a
                // result that is neither RenameFailure nor RenameSuccess is ignored.
                if (result instanceof RenameFailure) {

                    ViewUtils.showToast(ref, ((RenameFailure) result).message);

                    ref.dismiss();

                } else if (Intrinsics.areEqual(result, success)) {

                    // A successful delete drops optionItem from the recent files list before
                    // closing the sheet.
                    ref.viewModel.removeRecentFile(ref.optionItem);

                    ref.dismiss();

                }

                break;

        }
    }

}

package app.dialogs;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import app.files.FileDetails;
import app.task.RenameFailure;
import app.task.RenameResult;
import app.task.RenameSuccess;
import utils.ViewUtils;

/**
 * Index 0 handles a rename result, index 1 takes the name typed in the rename dialog, and any
 * other index handles a delete result.
 */
public final class FileActionCallback extends l5.j_2 implements k5.l_2 {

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
                return Z4.x_2.a;

            case 1:

                String name = (String) obj;
                e5.f_2.e0(name, "namme");

                OptionDetailSheet optionDetailSheet = this.owner;

                SharedViewModel sharedViewModel = optionDetailSheet.viewModel;

                FileDetails fileDetails = optionDetailSheet.optionItem;
                // The rename result comes back through index 0 of this class.
                sharedViewModel.renameFile(
                        fileDetails.fileUri,
                        fileDetails.filePath,
                        name + ".pdf",
                        new FileActionCallback(optionDetailSheet, 0));

                return Z4.x_2.a;

            default:

                handleResult((RenameResult) obj);

                return Z4.x_2.a;

        }

    }

    public final void handleResult(RenameResult result) {

        RenameSuccess success = RenameSuccess.instance;

        OptionDetailSheet ref = this.owner;

        switch (this.index) {

            case 0:

                e5.f_2.e0(result, "it");

                // A failed rename only shows its message, and the sheet stays open.
                if (result instanceof RenameFailure) {

                    ViewUtils.showToast(ref, ((RenameFailure) result).message);

                } else if (e5.f_2.Q(result, success)) {

                    ViewUtils.showToast(ref, "Name changes successfully");
                    // The file list is refreshed before the sheet is dismissed.
                    ref.viewModel.refreshFiles(true);
                    ref.dismiss();
                }

                break;

            default:

                e5.f_2.e0(result, "it");

                // A failed delete shows its message and closes the sheet. In both branches, a
                // result that is neither RenameFailure nor RenameSuccess is ignored.
                if (result instanceof RenameFailure) {

                    ViewUtils.showToast(ref, ((RenameFailure) result).message);

                    ref.dismiss();

                } else if (e5.f_2.Q(result, success)) {

                    ref.viewModel.removeRecentFile(ref.optionItem);

                    ref.dismiss();

                }

                break;

        }
    }

}

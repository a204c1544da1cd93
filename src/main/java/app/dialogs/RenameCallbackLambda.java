/*
 * Serves as the Kotlin one-argument callback for OptionItemSheet's rename and delete flows, with
 * action choosing the role. Action 1 takes the name typed in the rename dialog and appends the pdf
 * extension. It then asks the shared view model to rename the sheet's file, passing a new action 0
 * instance to receive the outcome. Result handling shows the failure message. On success it either
 * refreshes the file list or drops the item from recents, then dismisses the sheet.
 */
package app.dialogs;

import android.net.Uri;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import utils.ViewUtils;
import app.files.FileDetails;
import app.task.RenameFailure;
import app.task.RenameResult;
import app.task.RenameSuccess;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback for OptionItemSheet. Action 0 handles a rename result, 1 receives the new
 * name, and any other value handles a delete result.
 */
public final class RenameCallbackLambda extends Lambda implements Function1 {
    public final int action;
    public final OptionItemSheet dialog;

    public RenameCallbackLambda(OptionItemSheet optionItemSheet, int action) {
        super(1);
        this.action = action;
        this.dialog = optionItemSheet;
    }

    /**
     * RenameSuccess is matched by equality with its single INSTANCE, so a result that is neither a
     * RenameFailure nor that instance does nothing.
     */
    public final void handleResult(RenameResult renameResult) {
        RenameSuccess renameSuccess = RenameSuccess.INSTANCE;
        int action = this.action;
        OptionItemSheet optionItemSheet = this.dialog;
        switch (action) {
            // Rename result: a failure only shows its message and keeps the sheet open, while
            // success refreshes the files with true and dismisses.
            case 0:
                if (renameResult instanceof RenameFailure) {
                    ViewUtils.showMessage(optionItemSheet, ((RenameFailure) renameResult).message);
                } else if (Intrinsics.areEqual(renameResult, renameSuccess)) {
                    ViewUtils.showMessage(optionItemSheet, "Name changes successfully");
                    SharedViewModel sharedViewModel = optionItemSheet.viewModel;
                    sharedViewModel.refreshFiles(true);
                    optionItemSheet.dismiss();
                }
                break;
            // Delete result: both failure and success close the sheet, and success also removes
            // the item from the recent files.
            default:
                if (renameResult instanceof RenameFailure) {
                    ViewUtils.showMessage(optionItemSheet, ((RenameFailure) renameResult).message);
                    optionItemSheet.dismiss();
                } else if (Intrinsics.areEqual(renameResult, renameSuccess)) {
                    SharedViewModel sharedViewModel2 = optionItemSheet.viewModel;
                    sharedViewModel2.removeRecentFile(optionItemSheet.optionItem);
                    optionItemSheet.dismiss();
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        int action = this.action;
        OptionItemSheet optionItemSheet = this.dialog;
        switch (action) {
            case 0:
                handleResult((RenameResult) obj);
                return unit;
            case 1:
                String newName = (String) obj;
                SharedViewModel sharedViewModel = optionItemSheet.viewModel;
                FileDetails fileDetails = optionItemSheet.optionItem;
                Uri fileUri = fileDetails.fileUri;
                String filePath = fileDetails.filePath;
                // For example, typing report becomes report.pdf; the name is used as typed, with
                // no check for an existing extension.
                sharedViewModel.renameFile(fileUri, filePath, newName.concat(".pdf"), new RenameCallbackLambda(optionItemSheet, 0));
                return unit;
            default:
                handleResult((RenameResult) obj);
                return unit;
        }
    }
}

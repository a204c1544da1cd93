/*
 * Links the rename and delete dialogs to the view model and the item detail sheet. For a rename, a
 * kind 1 instance gets the typed name and adds ".pdf". It asks the view model to rename the
 * sheet's file, handing over a kind 0 instance to receive the result. That instance shows a toast
 * and, on success, refreshes the file list and closes the sheet. The delete handler removes the
 * file from recents on success and closes the sheet on success or failure.
 */
package app.dialogs;

import android.net.Uri;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import utils.ViewUtils;
import app.task.RenameFailure;
import app.task.RenameResult;
import app.task.RenameSuccess;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One callback class with three uses chosen by kind. 0 handles a rename result, 1 receives the new
 * name from the rename dialog, and any other value handles a delete result.
 */
public final class RenameResultHandler extends Lambda implements Function1 {
    public final ItemDetailSheetFragment fragment;
    public final int kind;

    public RenameResultHandler(ItemDetailSheetFragment itemDetailSheetFragment,int kind) {
        super(1);
        this.kind=kind;
        this.fragment = itemDetailSheetFragment;
    }

    public final void handleResult(RenameResult result) {
        // Success is matched by equality with this singleton, so a result that is neither a
        // RenameFailure nor equal to it does nothing.
        RenameSuccess complete = RenameSuccess.INSTANCE;
        switch (this.kind){
            case 0:
                Intrinsics.checkNotNullParameter(result, "it");
                if (result instanceof RenameFailure) {
                    RenameFailure failure = (RenameFailure) result;
                    ViewUtils.showToast(this.fragment, failure.message);
                } else if (Intrinsics.areEqual(result, complete)) {
                    ViewUtils.showToast(this.fragment, "Name changes successfully");
                    // Refreshing before dismissing makes the new name appear in the file list.
                    this.fragment.viewModel.refreshFiles(true);
                    this.fragment.dismiss();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(result, "it");
                if (result instanceof RenameFailure) {
                    RenameFailure failure = (RenameFailure) result;
                    ViewUtils.showToast(this.fragment, failure.message);
                    // Unlike a rename failure, a delete failure also closes the sheet.
                    this.fragment.dismiss();
                } else if (Intrinsics.areEqual(result, complete)) {
                    // Removes the sheet's current file from the recent list.
                    this.fragment.viewModel.removeRecentFile(fragment.args);
                    this.fragment.dismiss();

                }
                break;
        }

    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind){
            case 0:
                handleResult((RenameResult) obj);
                break;
            case 1:
        // A value that is not a String fails the cast, and a null name fails the check below.
        String name = (String) obj;
        Intrinsics.checkNotNullParameter(name, "namme");

        SharedViewModel sharedViewModel = this.fragment.viewModel;
        Uri uri = this.fragment.args.fileUri;
        String filePath = this.fragment.args.filePath;

        // For example, "report" becomes "report.pdf", while "a.pdf" becomes "a.pdf.pdf", because
        // the suffix is always appended.
        String filePathWithExtension = name + ".pdf";

        RenameResultHandler callback = new RenameResultHandler(fragment, 0);

        // The result comes back later through the kind 0 callback, not through this method's
        // return value.
        sharedViewModel.renameFile(uri, filePath, filePathWithExtension, callback);
        break;
               // Covers the delete kind; it shares handleResult with kind 0 and differs only in
               // what it does with the result.
               default:
        handleResult((RenameResult) obj);
        break;
        }
        return unit;
    }
}

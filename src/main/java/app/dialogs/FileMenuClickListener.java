/*
 * Handles taps on the entries of an OptionItemSheet, each listener fixed to one entry by action.
 * Most entries act on the sheet's optionItem, through either the sheet's callbacks or the shared
 * view model, and then dismiss the sheet. Rename and the confirm entry instead open a dialog from
 * the host activity. They leave the later steps, including dismissal, to the objects they pass to
 * it.
 */
package app.dialogs;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import app.data.BookmarkEntry;
import utils.ViewUtils;
import app.files.FileDetails;
import app.dialog.DialogUtils;

// Click handler for the file option sheet; action selects the menu entry.
public final class FileMenuClickListener implements View.OnClickListener {
    /**
     * Menu entry index. Values 0 to 5 each pick a fixed entry, and any other value opens the
     * confirm dialog.
     */
    public final int action;
    public final OptionItemSheet dialog;

    public FileMenuClickListener(OptionItemSheet optionItemSheet, int action) {
        this.action = action;
        this.dialog = optionItemSheet;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OptionItemSheet optionItemSheet = this.dialog;
        switch (action) {
            case 0:
                FileDetails fileDetails = optionItemSheet.optionItem;
                String fileName = fileDetails.fileName;
                // The bookmark records when it was made, next to the file's own size, path, uri
                // and modification date.
                long currentTimeMillis = System.currentTimeMillis();
                Uri fileUri = fileDetails.fileUri;
                long dateModified = fileDetails.fileDateModified;
                BookmarkEntry bookmarkEntry = new BookmarkEntry(fileName, fileDetails.fileSize, fileDetails.filePath, fileUri, dateModified, currentTimeMillis);
                SharedViewModel sharedViewModel = optionItemSheet.viewModel;
                sharedViewModel.saveBookmark(bookmarkEntry);
                ViewUtils.showMessage(optionItemSheet, "File saved as bookMarked");
                optionItemSheet.dismiss();
                break;
            case 1:
                optionItemSheet.onRemoveRecent.invoke(optionItemSheet.optionItem);
                optionItemSheet.dismiss();
                break;
            case 2:
                Uri uri = optionItemSheet.optionItem.fileUri;
                optionItemSheet.onUriAction.invoke(uri);
                optionItemSheet.dismiss();
                break;
            case 3:
                optionItemSheet.onDeleteFile.invoke(optionItemSheet.optionItem);
                optionItemSheet.dismiss();
                break;
            case 4:
                // The sheet stays open here. RenameCallbackLambda with action 1 receives the typed
                // name and starts the rename, and the action 0 result handler dismisses the sheet
                // only after success.
                FragmentActivity activity = optionItemSheet.requireActivity();
                DialogUtils.showRenameDialog(activity, "Rename", optionItemSheet.optionItem.fileName, "Rename", new RenameCallbackLambda(optionItemSheet, 1));
                break;
            case 5:
                optionItemSheet.onFavorite.invoke(optionItemSheet.optionItem);
                optionItemSheet.dismiss();
                break;
            default:
                // requireActivity throws if the sheet is no longer attached to an activity, so
                // this dialog opens only from an attached fragment.
                FragmentActivity fragmentActivity = optionItemSheet.requireActivity();
                DialogUtils.showConfirmDialog(fragmentActivity, new OptionItemSheetBinder(optionItemSheet, 1));
                break;
        }
    }
}

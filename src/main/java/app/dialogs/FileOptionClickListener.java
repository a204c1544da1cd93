/*
 * Handles taps on the item detail sheet's buttons, with action choosing the behaviour. Action 0
 * builds a bookmark from the sheet's file and saves it through the view model. Several actions
 * hand the file, or only its uri for action 2, to one of the sheet's callbacks. Actions 4 and 6
 * open rename and delete dialogs and leave dismissal to their result handlers. Each remaining
 * action dismisses the sheet right after its work.
 */
package app.dialogs;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.data.BookmarkEntry;
import utils.ViewUtils;
import app.files.FileDetails;
import app.dialog.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FileOptionClickListener implements View.OnClickListener  {
    public final ItemDetailSheetFragment fragment;

    /**
     * Values 0 to 6 each have their own branch; any other value falls to the default and
     * thirdAction.
     */
    public FileOptionClickListener(ItemDetailSheetFragment fragment, int method) {
        this.action=method;
        this.fragment = fragment;
    }

    public final int action;
    @Override
    public final void onClick(View it) {
        switch (action){
            case 0:

                // This only throws if the fragment reference is null; it does not check args.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FileDetails file = this.fragment.args;
                String name = file.fileName;
                // The access time is the moment of the click, while the modified time is copied
                // from the file details.
                long dateAccessed = System.currentTimeMillis();
                Uri uri = file.fileUri;
                long dateModified = file.fileDateModified;
                long size = file.fileSize;
                String path = file.filePath;
                // The constructor takes name, size, path, uri, modified time, then access time, so
                // the two longs and the two times must stay in this order.
                BookmarkEntry bookMark = new BookmarkEntry(name, size,
                        path, uri, dateModified, dateAccessed);
                this.fragment.viewModel.saveBookmark(bookMark);
                ViewUtils.showToast(this.fragment, "File saved as bookMarked");
                this.fragment.dismiss();
            break;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.fourthAction.invoke(fragment.args);
                this.fragment.dismiss();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Uri filePath = this.fragment.args.fileUri;
                // Only firstAction gets the bare uri; the other callbacks here receive the whole
                // FileDetails.
                this.fragment.firstAction.invoke(filePath);
                this.fragment.dismiss();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.fifthAction.invoke(fragment.args);
                this.fragment.dismiss();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity requireActivity = this.fragment.requireActivity();
                String fileName = this.fragment.args.fileName;
                Intrinsics.checkNotNull(requireActivity);

                // Kind 1 treats the dialog's result as the new name and starts the rename. The
                // sheet closes only if the rename succeeds; a failure shows a toast and leaves it
                // open.
                RenameResultHandler callback = new RenameResultHandler(this.fragment,1);
                DialogUtils.showRenameDialog(requireActivity, "Rename", fileName, "Rename", callback);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.secondAction.invoke(fragment.args);
                this.fragment.dismiss();
                break;
            case 6:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Like rename, this leaves the sheet open. Kind 1 deletes the shown file, and its
                // result dismisses the sheet on both success and failure.
                DialogUtils.showConfirmDialog(activity, new ItemDetailSheetBinder(this.fragment, 1));
                break;
            // Covers action 7 and any unexpected value alike.
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.thirdAction.invoke(fragment.args);
                this.fragment.dismiss();
                break;
        }
    }
}

/*
 * Deferred action on one recent file, chosen by kind. Kind 0 toggles the file's favourite state,
 * kind 1 toggles its bookmark, and any other kind stores it as the selected file. Each kind then
 * navigates from the same source destination. invoke sends every kind to performAction, which
 * updates the fragment's SharedViewModel before calling ViewUtils.navigate.
 */
package app.coroutines;

import android.net.Uri;
import android.os.Bundle;

import app.data.BookmarkEntry;
import app.files.FileDetails;
import utils.ViewUtils;
import com.talrevio.tech.pdfeditor.presentation.fragments.RecentsFragment;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecentsActionLambda extends Lambda implements Function0 {
    public final RecentsFragment fragment;
    public final FileDetails item;
    public final int kind;

    public RecentsActionLambda(RecentsFragment recentsFragment, FileDetails fileDetails, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = recentsFragment;
        this.item = fileDetails;
    }

    @Override
    public final Object invoke() {
        // All three cases do the same thing; kind only matters inside performAction.
        switch (this.kind) {
            case 0:
                performAction();
                return Unit.INSTANCE;
            case 1:
                performAction();
                return Unit.INSTANCE;
            default:
                performAction();
                return Unit.INSTANCE;
        }
    }

    public final void performAction() {
        int i = this.kind;
        FileDetails fileDetails = this.item;
        RecentsFragment recentsFragment = this.fragment;
        switch (i) {
            case 0: {
                int flag = RecentsFragment.defaultFlag;
                // The file is toggled among the favourites before navigating, and the navigation passes no
                // arguments.
                recentsFragment.getSharedViewModel().toggleFavorite(fileDetails);
                ViewUtils.navigate(recentsFragment, 2131361893, 2131362713, null);
                return;
            }
            case 1: {
                int flag = RecentsFragment.defaultFlag;
                // Follows the same pattern as the favourite branch, but toggles the bookmark and
                // navigates with a different action id.
                recentsFragment.getSharedViewModel().toggleBookmark(fileDetails);
                ViewUtils.navigate(recentsFragment, 2131361892, 2131362713, null);
                return;
            }
            default: {
                // Only this branch passes arguments: the bundle carries the file's URI as a string
                // under the key uriFile.
                Bundle bundle = new Bundle();
                bundle.putString("uriFile", fileDetails.fileUri.toString());
                int flag = RecentsFragment.defaultFlag;
                SharedViewModel sharedViewModel = recentsFragment.getSharedViewModel();
                // The time of opening is taken here and stored as the last BookmarkEntry field,
                // next to the file's own modification time.
                long currentTimeMillis = System.currentTimeMillis();
                long fileSize = fileDetails.fileSize;
                String filePath = fileDetails.filePath;
                String fileName = fileDetails.fileName;
                Uri uri = fileDetails.fileUri;
                long fileDateModified = fileDetails.fileDateModified;
                // selectedFile is replaced outright, so any earlier selection held by the view
                // model is lost.
                sharedViewModel.selectedFile = new BookmarkEntry(fileName, fileSize, filePath, uri, fileDateModified, currentTimeMillis);
                ViewUtils.navigate(recentsFragment, 2131361895, 2131362713, bundle);
                return;
            }
        }
    }
}

/*
 * Runs one of three follow-up steps from the bookmarks screen for a captured FileDetails, chosen
 * by mode. invoke sends every mode to performAction and returns Unit. Mode 0 toggles the favorite
 * through the fragment's SharedViewModel and navigates to the favorites destination. Mode 1
 * toggles the bookmark and navigates to the bookmark destination. Any other mode records the file
 * as the view model's selected entry and opens the PDF viewer destination. Callers in this package
 * build it with mode 2 to open a file and with 0 or 1 for the file actions, then either invoke it
 * directly or hand it to the ads manager.
 */
package app.coroutines;

import android.os.Bundle;

import com.talrevio.tech.pdfeditor.R;
import com.talrevio.tech.pdfeditor.presentation.fragments.BookmarksFragment;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import app.data.BookmarkEntry;
import app.files.FileDetails;
import utils.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookmarkActionLambda extends Lambda implements Function0 {
    public final int mode;
    public final FileDetails item;
    public final BookmarksFragment fragment;

    public BookmarkActionLambda(BookmarksFragment bookmarksFragment, FileDetails fileDetails, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = bookmarksFragment;
        this.item = fileDetails;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        // All three branches make the same call; the real choice is made when performAction
        // switches on mode again.
        switch (this.mode) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    public final void performAction() {
        // In each branch the view-model update happens before navigate, so the shared state is
        // already changed when the navigation starts.
        switch (this.mode) {
            case 0:
                BookmarksFragment bookmarksFragment = this.fragment;
                FileDetails fileDetails = this.item;
                int i = BookmarksFragment.$stable;
                bookmarksFragment.getSharedViewModel().toggleFavorite(fileDetails);
                ViewUtils.navigate(bookmarksFragment, R.id.action_bookmarksFragment_to_favoritesFragment, R.id.navigation_bookmarks, (Bundle) null);
                return;
            case 1:
                BookmarksFragment bookmarksFragment2 = this.fragment;
                FileDetails fileDetails2 = this.item;
                int i2 = BookmarksFragment.$stable;
                bookmarksFragment2.getSharedViewModel().toggleBookmark(fileDetails2);
                ViewUtils.navigate(bookmarksFragment2, R.id.action_bookmarksFragment_to_bookmarkFragment, R.id.navigation_bookmarks, (Bundle) null);
                return;
            default:
                BookmarksFragment bookmarksFragment3 = this.fragment;
                FileDetails fileDetails3 = this.item;
                int i3 = BookmarksFragment.$stable;
                // The viewer receives the file only as a string under the key "uriFile", so
                // fileUri must be non-null or toString throws here before any navigation.
                Bundle bundle = new Bundle();
                bundle.putString("uriFile", fileDetails3.fileUri.toString());
                SharedViewModel sharedViewModel = bookmarksFragment3.getSharedViewModel();
                // selectedFile is replaced, not merged, by a new BookmarkEntry that copies name,
                // size, path, URI and modified date and takes System.currentTimeMillis() as its
                // last value. This happens before navigating, so the viewer route sees the new
                // selection.
                sharedViewModel.selectedFile = new BookmarkEntry(fileDetails3.fileName, fileDetails3.fileSize, fileDetails3.filePath, fileDetails3.fileUri, fileDetails3.fileDateModified, System.currentTimeMillis());
                ViewUtils.navigate(bookmarksFragment3, R.id.action_bookmarksFragment_to_pdfViewerFragment, R.id.navigation_bookmarks, bundle);
                return;
        }
    }
}

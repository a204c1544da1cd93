/*
 * Handles actions on one bookmarked entry shown in the bookmarks screen; invoke casts its argument
 * to FileDetails and passes it to handleAction for every mode. Mode 0 launches a
 * RemoveBookmarkTask for the captured entry in the SharedViewModel's viewModelScope and shows a
 * toast. Any other mode logs the click and then checks the file's path on disk. If the file
 * exists, a BookmarkActionLambda in mode 2 opens it, gated by the shared static ad request
 * counter. If the file is gone, the captured bookmark is removed and a different toast is shown.
 */
package app.coroutines;

import androidx.fragment.app.FragmentActivity;

import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.fragments.BookmarksFragment;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import java.io.File;

import app.data.BookmarkEntry;
import app.files.FileDetails;
import app.task.RemoveBookmarkTask;
import utils.ViewUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BookmarkClickLambda extends Lambda implements Function1 {
    /**
     * 0 means remove the captured bookmark; every other value means open the file or, if it no
     * longer exists, remove its bookmark.
     */
    public final int mode;
    public final BookmarkEntry bookmark;
    public final BookmarksFragment fragment;

    public BookmarkClickLambda(BookmarksFragment bookmarksFragment, BookmarkEntry bookmarkEntry, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = bookmarksFragment;
        this.bookmark = bookmarkEntry;
    }

    /**
     * Mode 0 ignores the fileDetails argument and always removes the captured bookmark.
     */
    public final void handleAction(FileDetails fileDetails) {
        switch (this.mode) {
            case 0:
                BookmarksFragment bookmarksFragment = this.fragment;
                BookmarkEntry bookmarkEntry = this.bookmark;
                int i = BookmarksFragment.$stable;
                SharedViewModel sharedViewModel = bookmarksFragment.getSharedViewModel();
                // launch returns without waiting for the task, so the toast below does not wait
                // for the removal to complete.
                BuildersKt.launch(ViewModelKt.getViewModelScope(sharedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveBookmarkTask(sharedViewModel, bookmarkEntry, null));
                ViewUtils.showToast(bookmarksFragment, "removed from bookmark");
                return;
            default:
                // In this branch fileDetails must be non-null, since both toString and filePath
                // are read from it without a check.
                ViewUtils.logEvent(this.fragment, fileDetails.toString(), "onBookmarkClickedItem");
                // Existence is judged only from filePath through java.io.File; the URI is not
                // consulted.
                if (new File(fileDetails.filePath).exists()) {
                    BookmarksFragment bookmarksFragment2 = this.fragment;
                    FragmentActivity activity = bookmarksFragment2.requireActivity();
                    BookmarkActionLambda bookmarkActionLambda = new BookmarkActionLambda(bookmarksFragment2, fileDetails, 2);
                    // Every second request is routed through the app's ad manager before the file opens
                    if (++app.ads.AdRequestCounter.count % 2 == 0) {
                        // Worked example: if the static counter stood at 3 it becomes 4, which is
                        // even, so the action goes to showAd; the next click makes it 5 and the
                        // action runs directly. BookmarksCallback increments the same counter, so
                        // its actions also shift which click lands here.
                        App app = App.instance;
                        if (app != null) {
                            app.getAdsManager().showAd(activity, bookmarkActionLambda);
                        }
                    } else {
                        bookmarkActionLambda.invoke();
                    }
                } else {
                    BookmarksFragment bookmarksFragment3 = this.fragment;
                    BookmarkEntry bookmarkEntry2 = this.bookmark;
                    SharedViewModel sharedViewModel2 = bookmarksFragment3.getSharedViewModel();
                    // The entry removed is the captured bookmark rather than one rebuilt from
                    // fileDetails, so the lambda only ever deletes the entry it was created for.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(sharedViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveBookmarkTask(sharedViewModel2, bookmarkEntry2, null));
                    ViewUtils.showToast(bookmarksFragment3, "removed from storage");
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        // Both arms make the same call. A null argument passes the cast and reaches handleAction;
        // any non-FileDetails object throws ClassCastException.
        switch (this.mode) {
            case 0:
                handleAction((FileDetails) obj);
                return unit;
            default:
                handleAction((FileDetails) obj);
                return unit;
        }
    }
}

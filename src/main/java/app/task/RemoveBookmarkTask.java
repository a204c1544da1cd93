/*
 * Coroutine body for deleting one bookmark. It carries the view model and the BookmarkEntry and,
 * once started by TaskCoroutine, calls removeBookmarkTask with this object as the continuation.
 */
package app.task;

import app.data.BookmarkEntry;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/** Runs removeBookmarkTask: removes the entry from BookmarkedItems. */
public final class RemoveBookmarkTask extends TaskCoroutine {
    public final SharedViewModel viewModel;
    public final BookmarkEntry item;

    public RemoveBookmarkTask(SharedViewModel viewModel, BookmarkEntry item, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    protected TaskCoroutine copy(Continuation completion) {
        // create calls this, giving every start a fresh body with the same entry.
        return new RemoveBookmarkTask(this.viewModel, this.item, completion);
    }

    @Override
    protected Object run(CoroutineScope scope) {
        // The scope is not passed on, and COROUTINE_SUSPENDED goes back out through invokeSuspend.
        return RemoveBookmarkTaskKt.removeBookmarkTask(this.viewModel, this.item, this);
    }
}

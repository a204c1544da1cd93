/*
 * Coroutine body for adding a bookmark. It carries the view model and the entry, and when
 * TaskCoroutine starts it, run calls addBookmarkTask with this object as the continuation.
 */
package app.task;

import app.data.BookmarkEntry;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/** Runs addBookmarkTask: adds the entry to BookmarkedItems. */
public final class AddBookmarkTask extends TaskCoroutine {
    public final SharedViewModel viewModel;
    public final BookmarkEntry item;

    public AddBookmarkTask(SharedViewModel viewModel, BookmarkEntry item, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.item = item;
    }

    /**
     * create calls this so each start gets a fresh body with the same view model and entry.
     */
    @Override
    protected TaskCoroutine copy(Continuation completion) {
        return new AddBookmarkTask(this.viewModel, this.item, completion);
    }

    /**
     * The scope is not passed on, and a COROUTINE_SUSPENDED result goes back out through
     * invokeSuspend.
     */
    @Override
    protected Object run(CoroutineScope scope) {
        return AddBookmarkTaskKt.addBookmarkTask(this.viewModel, this.item, this);
    }
}

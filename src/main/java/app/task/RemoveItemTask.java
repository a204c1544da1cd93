package app.task;

import app.data.BookmarkEntry;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/** Runs removeItemTask: removes the entry from BookmarkedItems. */
public final class RemoveItemTask extends TaskCoroutine {
    public final SharedViewModel viewModel;
    public final BookmarkEntry item;

    public RemoveItemTask(SharedViewModel viewModel, BookmarkEntry item, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    protected TaskCoroutine copy(Continuation completion) {
        return new RemoveItemTask(this.viewModel, this.item, completion);
    }

    @Override
    protected Object run(CoroutineScope scope) {
        return RemoveItemTaskKt.removeItemTask(this.viewModel, this.item, this);
    }
}

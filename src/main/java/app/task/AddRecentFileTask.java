/*
 * Coroutine body for recording an opened file. It carries the view model and the FileRecord, and
 * run hands them to addRecentFileTask with this object as the continuation.
 */
package app.task;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import records.FileRecord;

/** Runs addRecentFileTask: adds the opened file to recentFiles. */
public final class AddRecentFileTask extends TaskCoroutine {
    public final SharedViewModel viewModel;
    public final FileRecord item;

    public AddRecentFileTask(SharedViewModel viewModel, FileRecord item, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    protected TaskCoroutine copy(Continuation completion) {
        // Called by create so every start gets its own body and label, with the same arguments.
        return new AddRecentFileTask(this.viewModel, this.item, completion);
    }

    @Override
    protected Object run(CoroutineScope scope) {
        // The scope is not passed on, and a suspended result goes back out through invokeSuspend.
        return AddRecentFileTaskKt.addRecentFileTask(this.viewModel, this.item, this);
    }
}

/*
 * Coroutine body for dropping one recent file. It carries the view model and the FileRecord, and
 * once started by TaskCoroutine it calls removeRecentFileTask with this object as the
 * continuation.
 */
package app.task;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import records.FileRecord;

/** Runs removeRecentFileTask: removes the record from recentFiles. */
public final class RemoveRecentFileTask extends TaskCoroutine {
    public final SharedViewModel viewModel;
    public final FileRecord item;

    public RemoveRecentFileTask(SharedViewModel viewModel, FileRecord item, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    protected TaskCoroutine copy(Continuation completion) {
        // create calls this, giving every start a fresh body with the same record.
        return new RemoveRecentFileTask(this.viewModel, this.item, completion);
    }

    @Override
    protected Object run(CoroutineScope scope) {
        // The scope is not passed on, and COROUTINE_SUSPENDED goes back out through invokeSuspend.
        return RemoveRecentFileTaskKt.removeRecentFileTask(this.viewModel, this.item, this);
    }
}

package app.task;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import records.FileRecord;

/** Runs updateItemTask: adds the opened file to recentFiles. */
public final class UpdateItemTask extends TaskCoroutine {
    public final SharedViewModel viewModel;
    public final FileRecord item;

    public UpdateItemTask(SharedViewModel viewModel, FileRecord item, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    protected TaskCoroutine copy(Continuation completion) {
        return new UpdateItemTask(this.viewModel, this.item, completion);
    }

    @Override
    protected Object run(CoroutineScope scope) {
        return UpdateItemTaskKt.updateItemTask(this.viewModel, this.item, this);
    }
}

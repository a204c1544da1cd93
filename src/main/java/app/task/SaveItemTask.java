package app.task;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import records.FileRecord;

/** Runs saveItemTask: removes the record from recentFiles. */
public final class SaveItemTask extends TaskCoroutine {
    public final SharedViewModel viewModel;
    public final FileRecord item;

    public SaveItemTask(SharedViewModel viewModel, FileRecord item, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    protected TaskCoroutine copy(Continuation completion) {
        return new SaveItemTask(this.viewModel, this.item, completion);
    }

    @Override
    protected Object run(CoroutineScope scope) {
        return SaveItemTaskKt.saveItemTask(this.viewModel, this.item, this);
    }
}

/*
 * Coroutine body for the view model's first load. Unlike the other tasks here, run passes its
 * CoroutineScope on, because initialLoadTask is an extension on CoroutineScope.
 */
package app.task;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/** Runs initialLoadTask: the tools list and the device's PDF files. */
public final class InitialLoadTask extends TaskCoroutine {
    public final SharedViewModel viewModel;

    public InitialLoadTask(SharedViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    protected TaskCoroutine copy(Continuation completion) {
        // Gives each start a fresh body around the same view model.
        return new InitialLoadTask(this.viewModel, completion);
    }

    @Override
    protected Object run(CoroutineScope scope) {
        return InitialLoadTaskKt.initialLoadTask(scope, this.viewModel, this);
    }
}

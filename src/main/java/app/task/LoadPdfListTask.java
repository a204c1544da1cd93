/*
 * Coroutine body that scans the device's PDFs under a refresh flag. run passes the scope as the
 * receiver of loadPdfListTask, together with the view model, forceRefresh and this object as the
 * continuation.
 */
package app.task;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/** Runs loadPdfListTask: scans the device's PDF files into recentList. */
public final class LoadPdfListTask extends TaskCoroutine {
    public final SharedViewModel viewModel;
    public final boolean forceRefresh;

    public LoadPdfListTask(SharedViewModel viewModel, boolean forceRefresh, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.forceRefresh = forceRefresh;
    }

    @Override
    protected TaskCoroutine copy(Continuation completion) {
        // forceRefresh is carried into each fresh copy along with the view model.
        return new LoadPdfListTask(this.viewModel, this.forceRefresh, completion);
    }

    @Override
    protected Object run(CoroutineScope scope) {
        return LoadPdfListTaskKt.loadPdfListTask(scope, this.viewModel, this.forceRefresh, this);
    }
}

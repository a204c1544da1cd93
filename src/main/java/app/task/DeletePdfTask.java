/*
 * Coroutine body for deleting a PDF. It carries the resolver, the content Uri, the result callback
 * and the view model. Once TaskCoroutine starts it, run passes all four to deletePdfTask with this
 * object as the continuation, so the body ends only after the callback has been invoked.
 */
package app.task;

import android.content.ContentResolver;
import android.net.Uri;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

/** Runs deletePdfTask: deletes the PDF and hands the RenameResult to callback. */
public final class DeletePdfTask extends TaskCoroutine {
    public final ContentResolver resolver;
    public final Uri pdfUri;
    /**
     * Receives the RenameSuccess or RenameFailure that deletePdfTask builds.
     */
    public final Function1 callback;
    public final SharedViewModel viewModel;

    public DeletePdfTask(ContentResolver resolver, Uri pdfUri, Function1 callback, SharedViewModel viewModel, Continuation completion) {
        super(completion);
        this.resolver = resolver;
        this.pdfUri = pdfUri;
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    protected TaskCoroutine copy(Continuation completion) {
        // Each started body gets the same four arguments, including the same callback.
        return new DeletePdfTask(this.resolver, this.pdfUri, this.callback, this.viewModel, completion);
    }

    @Override
    protected Object run(CoroutineScope scope) {
        return DeletePdfTaskKt.deletePdfTask(this.resolver, this.pdfUri, this.callback, this.viewModel, this);
    }
}

/*
 * Coroutine body for renaming a PDF. It carries the content Uri, the file path, the new name, the
 * callback and the view model, and run passes them in that order to renameFileTask with this
 * object as the continuation. The body ends after the callback has been invoked.
 */
package app.task;

import android.net.Uri;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

/** Runs renameFileTask: renames the PDF and hands the RenameResult to callback. */
public final class RenameFileTask extends TaskCoroutine {
    public final Uri uri;
    /**
     * A file-system path: the rename acts on this file, while uri addresses its media store row.
     */
    public final String filePath;
    public final String newName;
    public final Function1 callback;
    public final SharedViewModel viewModel;

    public RenameFileTask(Uri uri, String filePath, String newName, Function1 callback, SharedViewModel viewModel, Continuation completion) {
        super(completion);
        this.uri = uri;
        this.filePath = filePath;
        this.newName = newName;
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    protected TaskCoroutine copy(Continuation completion) {
        return new RenameFileTask(this.uri, this.filePath, this.newName, this.callback, this.viewModel, completion);
    }

    @Override
    protected Object run(CoroutineScope scope) {
        return RenameFileTaskKt.renameFileTask(this.uri, this.filePath, this.newName, this.callback, this.viewModel, this);
    }
}

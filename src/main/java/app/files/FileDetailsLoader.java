/*
 * Coroutine body that builds a FileDetails for one path on disk and reports it through onSuccess,
 * or reports an exception through onError when there is no path. create copies the captured values
 * into a fresh instance for each run, and invoke runs that instance's body straight away; the body
 * never suspends, so both callbacks run on the launching coroutine's thread.
 */
package app.files;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import java.io.File;


public final class FileDetailsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String filePath;
    public final Function1 onSuccess;
    public final Function1 onError;
    public final Uri fileUri;
    public final String fileName;

    public FileDetailsLoader(String filePath, Function1 onSuccess, Function1 onError, Uri fileUri, String fileName, Continuation continuation) {
        super(2, continuation);
        this.filePath = filePath;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.fileUri = fileUri;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Uri uri = this.fileUri;
        String name = this.fileName;
        // The scope argument is ignored; only the captured values are carried over.
        return new FileDetailsLoader(this.filePath, this.onSuccess, this.onError, uri, name, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        FileDetailsLoader fileDetailsLoader = (FileDetailsLoader) create((CoroutineScope) receiver, (Continuation) continuation);
        Object unit = Unit.INSTANCE;
        fileDetailsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String path = this.filePath;
        // A null path is the only way to reach onError, since any non-null path yields a File.
        File file = path != null ? new File(path) : null;
        // For a path with no file behind it, File reports size 0 and time 0, and onSuccess still
        // runs.
        FileDetails fileDetails = file != null ? new FileDetails(file.getAbsolutePath(), this.fileUri, this.fileName, file.length(), file.lastModified()) : null;
        if (fileDetails != null) {
            this.onSuccess.invoke(fileDetails);
        } else {
            this.onError.invoke(new Exception("File not found"));
        }
        return Unit.INSTANCE;
    }
}

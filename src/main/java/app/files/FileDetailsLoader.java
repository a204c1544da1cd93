package app.files;

import Z4.x_2;

import android.net.Uri;

import java.io.File;

import u5.y_2;

/**
 * Coroutine that builds FileDetails for one path and reports it through exactly one of the two
 * callbacks.
 */
public final class FileDetailsLoader extends f5.i_2 implements k5.p_2 {
    public final String filePath;
    public final k5.l_2 onSuccess;
    public final k5.l_2 onError;
    public final Uri fileUri;
    public final String fileName;

    public FileDetailsLoader(String filePath, k5.l_2 onSuccess, k5.l_2 onError, Uri fileUri, String fileName, d5.e_2 continuation) {
        super(2, continuation);
        this.filePath = filePath;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.fileUri = fileUri;
        this.fileName = fileName;
    }

    @Override
    public final d5.e_2 d(Object value, d5.e_2 continuation) {
        Uri uri = this.fileUri;
        String name = this.fileName;
        // The copy keeps the callbacks and file fields; the receiver value is not stored.
        return new FileDetailsLoader(this.filePath, this.onSuccess, this.onError, uri, name, continuation);
    }

    @Override
    public final Object g(Object receiver, Object continuation) {
        FileDetailsLoader fileDetailsLoader = (FileDetailsLoader) d((y_2) receiver, (d5.e_2) continuation);
        Object unit = x_2.a;
        fileDetailsLoader.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        e5.f_2.v1(result);
        String path = this.filePath;
        // Only a null path reaches onError. A path to a missing file still succeeds, with length
        // and lastModified both 0.
        File file = path != null ? new File(path) : null;
        // The absolute form of the path is stored, so a relative path is resolved against the
        // working directory.
        FileDetails fileDetails = file != null ? new FileDetails(file.getAbsolutePath(), this.fileUri, this.fileName, file.length(), file.lastModified()) : null;
        if (fileDetails != null) {
            this.onSuccess.invoke(fileDetails);
        } else {
            this.onError.invoke(new Exception("File not found"));
        }
        return x_2.a;
    }
}

/*
 * Coroutine body that lists the PDF files in shared storage, newest first. It checks storage
 * access, queries the MediaStore files table for rows with the PDF MIME type, and turns each row
 * whose file still exists on disk into a FileDetails; missing files are logged and skipped. create
 * stores the launching scope so the body can log against it, and invoke runs the body at once and
 * returns its list as the coroutine result.
 */
package app.files;

import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import utils.ViewUtils;

public final class PdfFileScanner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the launching CoroutineScope; invokeSuspend casts it back to log skipped
     * rows.
     */
    public Object scope;
    public final Context context;

    public PdfFileScanner(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PdfFileScanner pdfFileScanner = new PdfFileScanner(this.context, continuation);
        pdfFileScanner.scope = value;
        return pdfFileScanner;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        PdfFileScanner pdfFileScanner = (PdfFileScanner) create((CoroutineScope) receiver, (Continuation) continuation);
        return pdfFileScanner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ArrayList pdfFiles = new ArrayList();
        Context context = this.context;
        // From API level R on, all-files access is required; on older levels both the read and the
        // write storage permissions must be granted, and missing either yields the empty result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager() : ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            Uri contentUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Files.getContentUri("external") : MediaStore.Files.getContentUri("external");
            Intrinsics.checkNotNull(contentUri);
            // The MIME type goes in as a bound argument, and sorting by date_modified descending
            // gives the newest-first order of the result.
            Cursor cursorQuery = context.getContentResolver().query(contentUri, null, "mime_type = ?", new String[]{"application/pdf"}, "date_modified DESC");
            if (cursorQuery != null) {
                try {
                    // getColumnIndexOrThrow throws if the provider lacks a column, which the catch
                    // below turns into closing the cursor and rethrowing.
                    int idColumn = cursorQuery.getColumnIndexOrThrow("_id");
                    int dataColumn = cursorQuery.getColumnIndexOrThrow("_data");
                    int nameColumn = cursorQuery.getColumnIndexOrThrow("_display_name");
                    int sizeColumn = cursorQuery.getColumnIndexOrThrow("_size");
                    int dateColumn = cursorQuery.getColumnIndexOrThrow("date_modified");
                    while (cursorQuery.moveToNext()) {
                        Uri uriWithAppendedId = ContentUris.withAppendedId(contentUri, cursorQuery.getLong(idColumn));
                        Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
                        String path = cursorQuery.getString(dataColumn);
                        String displayName = cursorQuery.getString(nameColumn);
                        long size = cursorQuery.getLong(sizeColumn);
                        // MediaStore keeps this in seconds; multiplying by 1000 gives milliseconds
                        // like File.lastModified, so 1,500 becomes 1,500,000.
                        long dateModified = cursorQuery.getLong(dateColumn) * 1000;
                        File file = new File(path);
                        // An index row can outlive its file, so rows are kept only when the path
                        // exists now.
                        if (file.exists()) {
                            Intrinsics.checkNotNull(path);
                            // A null name on an existing file makes checkNotNull throw, ending the
                            // scan through the catch below.
                            Intrinsics.checkNotNull(displayName);
                            pdfFiles.add(new FileDetails(path, uriWithAppendedId, displayName, size, dateModified));
                        } else {
                            ViewUtils.log(coroutineScope, "no file found");
                        }
                    }
                } catch (Throwable e) {
                    // Closes the cursor and passes the failure on.
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(cursorQuery, e);
                    }
                }
                // Closes the cursor on the normal path once every row has been read.
                CloseableKt.closeFinally(cursorQuery, null);
            }
            // A null cursor still returns this fresh empty list.
            return pdfFiles;
        }
        // Without storage access the result is the shared empty list.
        return EmptyList.INSTANCE;
    }
}

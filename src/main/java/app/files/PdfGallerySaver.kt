/*
 * Copies the PDF at a local path into the shared Documents collection through the media store,
 * then reports the outcome through callbacks. save builds a row describing the new file, inserts
 * it, opens a stream on the returned URI and copies the source bytes into it. After the copy it
 * runs FileDetailsLoader on the main dispatcher with that URI and name. A null insert result or
 * any exception goes to onFailure.
 */
package app.files

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.util.logd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

class PdfGallerySaver(
    private val path: String,
    private val displayName: String,
    private val resolver: ContentResolver,
    private val onFailure: (Throwable) -> Unit,
    private val onSuccess: (FileDetails) -> Unit,
) {
    suspend fun CoroutineScope.save() {
        try {

            val file = File(path)
            val pdfExt = "pdf"
            // For example, a displayName of "report" gives "report.pdf".
            val fullFileName = "$displayName.$pdfExt"


            val outputStream: OutputStream?
            val fileUri: Uri?
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(pdfExt)

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fullFileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                // Before Q the media store has no relative path: the row names the file itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS)
                } else {
                    put(MediaStore.MediaColumns.DATA, File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), fullFileName).path)
                }
            }


            // From Q on, the row is inserted into the "external_primary" volume, and before Q into
            // "external", matching the path columns set above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fileUri = resolver.insert(
                    MediaStore.Files.getContentUri("external_primary"),
                    contentValues
                )
            } else { // SDK_INT < Build.VERSION_CODES.Q
                fileUri = resolver.insert(
                    MediaStore.Files.getContentUri("external"),
                    contentValues
                )
            }

            if (fileUri != null) {


                outputStream = resolver.openOutputStream(fileUri)

                // When no stream can be opened, only the error toast runs and neither callback is
                // invoked.
                if (outputStream == null) {
                    withContext(Dispatchers.Main) {
                        SaveErrorToast(2, null).invokeSuspend(Unit)
                    }
                } else {

                    // use closes the stream even if the copy throws, and that exception then
                    // reaches the catch below.
                    outputStream.use { output ->

                        FileInputStream(file).use { input ->
                            input.copyTo(output, 8192)
                        }
                        output.flush()
                        output.close()
                        withContext(Dispatchers.Main) {
                            FileDetailsLoader(path, { details -> onSuccess(details as FileDetails) }, { error -> onFailure(error as Throwable) }, fileUri, fullFileName, null).invokeSuspend(Unit)
                        }
                    }

                }
            } else {
                onFailure(Exception("Failed to save PDF to gallery"))
            }

        } catch (e: Exception) {

            // Handle any errors
            logd(e.message.toString(), "loggerrrr")
            // orEmpty logs an empty string when there is no localized message.
            logd(e.localizedMessage.orEmpty(), "loggerrrr")
            onFailure(e)
        }
    }
}

/*
 * Three entry points around PdfGallerySaver and SaveErrorToast. saveWithContentResolver narrows
 * the saver's results to a Uri on success and no argument on failure. saveFile passes on the full
 * FileDetails or an Exception. errorHandler switches to the main dispatcher before showing the
 * toast.
 */
package app.coroutines

import android.content.ContentResolver
import android.net.Uri
import app.files.FileDetails
import app.files.PdfGallerySaver
import app.files.SaveErrorToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/** Copies the PDF at path into the media store as Documents/<displayName>.pdf; onSuccess gets its uri. */
suspend fun CoroutineScope.saveWithContentResolver(
    path: String,
    displayName: String,
    resolver: ContentResolver,
    onSuccess: (Uri) -> Unit,
    onFailure: () -> Unit
) {
    // The failure value is dropped, and only details.fileUri reaches onSuccess.
    with(PdfGallerySaver(path, displayName, resolver, { onFailure() }, { details -> onSuccess(details.fileUri) })) { save() }
}

/** Copies the PDF at path into the media store as Documents/<displayName>.pdf; onSuccess gets its details. */
suspend fun saveFile(
    path: String,
    displayName: String,
    resolver: ContentResolver,
    onSuccess: Function1<FileDetails, Any?>,
    onFailure: Function1<Exception, Any?>
) = coroutineScope {
    // A failure that is not already an Exception is wrapped in a new one, so onFailure always
    // receives an Exception.
    with(PdfGallerySaver(path, displayName, resolver, { e -> onFailure.invoke(e as? Exception ?: Exception(e)) }, { details -> onSuccess.invoke(details) })) { save() }
}

/** Shows the failed-save toast (SaveErrorToast) on the main thread. */
suspend fun errorHandler() {
    // The toast lambda's body runs directly through invokeSuspend, on the main thread.
    withContext(Dispatchers.Main) { SaveErrorToast(2, null).invokeSuspend(Unit) }
}

/*
 * Suspends while a PdfGallerySaver built from the arguments runs save inside its own coroutine
 * scope.
 */
package app.storage

import android.content.ContentResolver
import app.files.FileDetails
import app.files.PdfGallerySaver
import kotlinx.coroutines.coroutineScope

/** Copies the saved PDF into the media store (PdfGallerySaver). */
object SaveStreamHelper {
    suspend fun saveToStorage(
        path: String,
        name: String,
        resolver: ContentResolver,
        onFailure: (Throwable) -> Any?,
        onSuccess: (FileDetails) -> Unit,
    ) = coroutineScope {
        // Whatever save returns becomes the result of saveToStorage.
        with(PdfGallerySaver(path, name, resolver, { onFailure(it) }, onSuccess)) { save() }
    }
}

/*
 * Builds a RenameResult from a single resolver delete, then delivers it, and returns only after
 * the callback has run.
 */
package app.task

import android.content.ContentResolver
import android.net.Uri
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the PDF through the content resolver and drops it from the recent files and the
 * bookmarks. The callback gets RenameSuccess, or RenameFailure with the reason, on the main thread.
 */
suspend fun deletePdfTask(
    resolver: ContentResolver,
    pdfUri: Uri,
    callback: (Any?) -> Any?,
    viewModel: SharedViewModel,
) {
    val result = try {
        // The resolver returns how many rows it removed. Zero yields a failure and leaves the
        // recent and bookmark rows in place.
        if (resolver.delete(pdfUri, null, null) > 0) {
            // The delete itself runs on the caller's dispatcher; only these two removals switch to
            // IO.
            removeRecentUriTask(viewModel, pdfUri)
            removeBookmarkUriTask(viewModel, pdfUri)
            RenameSuccess.INSTANCE
        } else {
            RenameFailure("File could not be deleted")
        }
    } catch (e: Exception) {
        // A null exception message becomes the text "null".
        RenameFailure(e.message.toString())
    }
    withContext(Dispatchers.Main) { callback.invoke(result) }
}

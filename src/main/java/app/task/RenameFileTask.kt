/*
 * Builds the whole RenameResult on the IO dispatcher, then invokes the callback back on the
 * caller's context once withContext returns.
 */
package app.task

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import app.pages.load.BookmarkRenamer
import app.pages.load.RecentFileRenamer
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renames the PDF at filePath to newName in the same folder, then updates its media store row and
 * its rows in the recent files and the bookmarks. The callback gets RenameSuccess, or
 * RenameFailure with the reason.
 */
suspend fun renameFileTask(
    uri: Uri,
    filePath: String,
    newName: String,
    callback: (Any?) -> Any?,
    viewModel: SharedViewModel,
) {
    val result = withContext(Dispatchers.IO) {
        try {
            // newName is used as given, with no extension added: filePath /docs/a.pdf with newName
            // b.pdf gives /docs/b.pdf.
            val file = File(filePath)
            val target = File(file.parentFile, newName)
            // When the target already exists, the original file is left untouched.
            if (target.exists()) {
                RenameFailure("A file with this name already exists")
            } else if (!file.renameTo(target)) {
                RenameFailure("File could not be renamed")
            } else {
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, newName)
                values.put(MediaStore.MediaColumns.DATA, target.path)
                // The media store row is updated only after the file has moved, and the count of
                // updated rows is not checked.
                viewModel.application.contentResolver.update(uri, values, null, null)
                RecentFileRenamer(viewModel.recentFilesHolder, uri, newName, target.path, uri).rename()
                BookmarkRenamer(viewModel.bookmarksSource, uri, newName, target.path, uri).rename()
                RenameSuccess.INSTANCE
            }
        } catch (e: Exception) {
            // A null exception message becomes the text "null".
            RenameFailure(e.message.toString())
        }
    }
    callback.invoke(result)
}

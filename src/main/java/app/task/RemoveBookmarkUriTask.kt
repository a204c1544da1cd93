/*
 * Removes bookmarks by Uri rather than by entry; deletePdfTask calls it after the resolver has
 * removed the file.
 */
package app.task

import android.net.Uri
import app.pages.load.BookmarkUriDeleter
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs BookmarkUriDeleter with bookmarksSource and the Uri on IO, suspending until done.
 */
suspend fun removeBookmarkUriTask(viewModel: SharedViewModel, uri: Uri) {
    // bookmarksSource is read on the caller's thread, before the switch to IO.
    val bookmarksSource = viewModel.bookmarksSource
    withContext(Dispatchers.IO) { BookmarkUriDeleter(bookmarksSource, uri).delete() }
}

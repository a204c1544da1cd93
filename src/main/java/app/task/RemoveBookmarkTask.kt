/*
 * Suspend function behind RemoveBookmarkTask; exceptions from BookmarkDeleter.delete reach the
 * caller.
 */
package app.task

import app.data.BookmarkEntry
import app.pages.load.BookmarkDeleter
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 /**
  * Runs BookmarkDeleter with bookmarksSource and item on IO, suspending until it finishes.
  */
 suspend fun removeBookmarkTask(viewModel: SharedViewModel, item: BookmarkEntry) {
    // bookmarksSource is read on the caller's thread, before the switch to IO.
    val bookmarksSource = viewModel.bookmarksSource
    withContext(Dispatchers.IO) { BookmarkDeleter(bookmarksSource, item).delete() }
}

/*
 * Suspend function behind AddBookmarkTask; it returns only after BookmarkWriter.write finishes,
 * and an exception from write reaches the caller.
 */
package app.task

import app.data.BookmarkEntry
import app.pages.load.BookmarkWriter
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 /**
  * Runs BookmarkWriter with bookmarksSource and the updated entry on IO, suspending until done.
  */
 suspend fun addBookmarkTask(viewModel: SharedViewModel, entry: BookmarkEntry) {
    // The DAO is read on the caller's thread, before the switch to IO.
    val bookmarksSource = viewModel.bookmarksSource
    withContext(Dispatchers.IO) { BookmarkWriter(bookmarksSource, entry).write() }
}

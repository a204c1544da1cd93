package app.task

import app.data.BookmarkEntry
import app.pages.load.BookmarkWriter
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 /**
  * Runs BookmarkWriter with bookmarksSource and the updated entry on IO, suspending until done.
  */
 suspend fun renameItemTask(viewModel: SharedViewModel, updatedInfo: BookmarkEntry) {
    val savedRanges = viewModel.bookmarksSource
    withContext(Dispatchers.IO) { BookmarkWriter(savedRanges, updatedInfo).write() }
}

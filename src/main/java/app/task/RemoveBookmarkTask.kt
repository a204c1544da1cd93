package app.task

import app.data.BookmarkEntry
import app.pages.load.DocumentPagesLoader
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 /**
  * Runs DocumentPagesLoader with preferences and item on IO, suspending until it finishes.
  */
 suspend fun removeBookmarkTask(viewModel: SharedViewModel, item: BookmarkEntry) {
    val preferences = viewModel.preferences
    withContext(Dispatchers.IO) { DocumentPagesLoader(preferences, item).load() }
}

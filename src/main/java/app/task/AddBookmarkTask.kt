package app.task

import app.data.BookmarkEntry
import app.pages.load.DocumentPagesReader
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 /**
  * Runs DocumentPagesReader with preferences and the updated entry on IO, suspending until done.
  */
 suspend fun addBookmarkTask(viewModel: SharedViewModel, entry: BookmarkEntry) {
    val preferences = viewModel.preferences
    withContext(Dispatchers.IO) { DocumentPagesReader(preferences, entry).read() }
}

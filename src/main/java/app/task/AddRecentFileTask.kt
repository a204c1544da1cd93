package app.task

import app.pages.load.PagesReaderAsync
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import records.FileRecord

/**
 * Runs PagesReaderAsync with the database and the opened file on IO, suspending until done.
 */
suspend fun addRecentFileTask(viewModel: SharedViewModel, item: FileRecord) {
    val database = viewModel.database
    withContext(Dispatchers.IO) { PagesReaderAsync(database, item).read() }
}

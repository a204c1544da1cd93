package app.task

import records.FileRecord
import app.pages.load.PagesLoaderAsync
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 /**
  * Runs PagesLoaderAsync with the database and record on IO, suspending until done.
  */
 suspend fun removeRecentFileTask(viewModel: SharedViewModel, item: FileRecord) {
    val database = viewModel.database
    withContext(Dispatchers.IO) { PagesLoaderAsync(database, item).load() }
}

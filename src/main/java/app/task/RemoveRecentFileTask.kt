/*
 * Suspend function behind RemoveRecentFileTask; exceptions from RecentFileDeleter.delete reach the
 * caller.
 */
package app.task

import records.FileRecord
import app.pages.load.RecentFileDeleter
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 /**
  * Runs RecentFileDeleter with the recentFilesHolder and record on IO, suspending until done.
  */
 suspend fun removeRecentFileTask(viewModel: SharedViewModel, item: FileRecord) {
    // recentFilesHolder is read on the caller's thread, before the switch to IO.
    val database = viewModel.recentFilesHolder
    withContext(Dispatchers.IO) { RecentFileDeleter(database, item).delete() }
}

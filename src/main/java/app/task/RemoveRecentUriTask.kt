/*
 * Removes recent-file rows by Uri; deletePdfTask calls it before removeBookmarkUriTask, once the
 * delete has removed at least one row.
 */
package app.task

import android.net.Uri
import app.pages.load.RecentFileUriDeleter
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 /**
  * Runs RecentFileUriDeleter with the recentFilesHolder and Uri on IO, suspending until done.
  */
 suspend fun removeRecentUriTask(viewModel: SharedViewModel, uri: Uri) {
    // recentFilesHolder is read on the caller's thread, before the switch to IO.
    val database = viewModel.recentFilesHolder
    withContext(Dispatchers.IO) { RecentFileUriDeleter(database, uri).delete() }
}

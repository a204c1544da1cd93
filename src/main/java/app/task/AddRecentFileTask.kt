/*
 * Suspend function behind AddRecentFileTask; an exception thrown by RecentFileWriter.write
 * propagates to the coroutine that called it.
 */
package app.task

import app.pages.load.RecentFileWriter
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import records.FileRecord

/**
 * Runs RecentFileWriter with the recentFilesHolder and the opened file on IO, suspending until done.
 */
suspend fun addRecentFileTask(viewModel: SharedViewModel, item: FileRecord) {
    // recentFilesHolder is read on the caller's thread, before the switch to IO.
    val database = viewModel.recentFilesHolder
    withContext(Dispatchers.IO) { RecentFileWriter(database, item).write() }
}

package app.task

import android.net.Uri
import app.pages.load.UriContentLoader
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs UriContentLoader with preferences and the Uri on IO, suspending until done.
 */
suspend fun removeBookmarkUriTask(viewModel: SharedViewModel, uri: Uri) {
    val preferences = viewModel.preferences
    withContext(Dispatchers.IO) { UriContentLoader(preferences, uri).load() }
}

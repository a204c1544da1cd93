package app.task

import android.net.Uri
import app.pages.load.UriContentLoaderAsync
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 /**
  * Runs UriContentLoaderAsync with the database and Uri on IO, suspending until done.
  */
 suspend fun removeRecentUriTask(viewModel: SharedViewModel, uri: Uri) {
    val database = viewModel.database
    withContext(Dispatchers.IO) { UriContentLoaderAsync(database, uri).load() }
}

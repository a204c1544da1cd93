/*
 * Loads the PDF list into the view model's recentList, skipping the scan when a list is already
 * there unless a refresh is forced; failures other than cancellation are logged and leave the list
 * as it was.
 */
package app.task

import app.files.FileDetails
import app.files.PdfFileScanner
import app.utils.logMessage
import app.utils.logWithTag
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadPdfListTask(
    viewModel: SharedViewModel,
    forceRefresh: Boolean,
) {
    val context = viewModel.application
    val flow = viewModel.recentList
    val currentList = flow.value

    // A null or empty list always scans; a list of three items returns at once when forceRefresh
    // is false and is rescanned when it is true.
    if (currentList?.isNotEmpty() == true && !forceRefresh) return

    try {
        val pdfList = withContext(Dispatchers.IO, PdfFileScanner(context, null) as suspend CoroutineScope.() -> List<FileDetails>)

        logMessage(this, pdfList.toString())
        logWithTag(this, pdfList.size.toString(), "PdfEditorApp")

        // The scan result replaces the old list outright; previous is ignored.
        flow.update { previous ->
            pdfList
        }
    } catch (e: Exception) {
        // A cancelled caller is told so, not handed an ordinary return.
        if (e is CancellationException) throw e
        logMessage(this, e.message.toString())
        val message = e.localizedMessage
        if (message != null) {
            logWithTag(this, message, "PdfEditorApp")
        }
        logWithTag(this, e.toString(), "PdfEditorApp")
    }
}

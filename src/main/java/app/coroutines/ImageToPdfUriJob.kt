package app.coroutines

import android.net.Uri
import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// Runs only when a uri was picked and the fragment holds a file name.
suspend fun CoroutineScope.imageToPdfUriJob(
    uri: Uri?,
    fragment: ImageToPdfFragment,
    outputName: String
) {
    uri?.let {
        // A null fileName ends the job; nothing is saved and neither callback runs.
        val sourceUri = fragment.fileName ?: return@let
        val contentResolver = fragment.requireContext().contentResolver
        val success: (Uri) -> Unit =
            { savedUri -> fragment.imageToPdfFileSavingCallback(savedUri) }
        // The callback is a plain function, so errorHandler starts as a coroutine in this scope.
        val error: () -> Unit = { launch { errorHandler() } }
        saveWithContentResolver(outputName, sourceUri, contentResolver, success, error)
    }
}

/** The coroutine PdfGenerationTask starts once the PDF is written: imageToPdfUriJob. */
class ImageToPdfUriJob(val uri: Uri?, val fragment: ImageToPdfFragment, val outputName: String?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.imageToPdfUriJob(uri, fragment, outputName.orEmpty())
}

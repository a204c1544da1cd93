package app.coroutines

import android.net.Uri
import com.talrevio.tech.pdfeditor.presentation.fragments.MergePdfsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// Runs only when a uri was picked and the fragment holds a file path.
suspend fun CoroutineScope.mergePdfsUriJob(
    uri: Uri?,
    fragment: MergePdfsFragment,
    outputName: String
) {
    uri?.let {
        // A null outputName ends the job; nothing is saved and neither callback runs.
        val sourceUri = fragment.outputName ?: return@let
        val contentResolver = fragment.requireContext().contentResolver
        val success: (Uri) -> Unit =
            { mergedUri -> fragment.mergedFileSavingCallback(mergedUri) }
        // The plain callback cannot suspend, so it launches errorHandler in this scope.
        val error: () -> Unit = { launch { errorHandler() } }
        saveWithContentResolver(outputName, sourceUri, contentResolver, success, error)
    }
}

/** The coroutine MergePdfsTask starts once the PDF is written: mergePdfsUriJob. */
class MergePdfsUriJob(val uri: Uri?, val fragment: MergePdfsFragment, val outputName: String?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.mergePdfsUriJob(uri, fragment, outputName.orEmpty())
}

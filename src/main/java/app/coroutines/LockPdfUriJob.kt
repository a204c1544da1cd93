package app.coroutines

import android.net.Uri
import com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// Runs only when a uri was picked and the fragment holds a value to save with.
suspend fun CoroutineScope.lockPdfUriJob(
    uri: Uri?,
    fragment: LockPdfFragment,
    outputName: String
) {
    uri?.let {
        // A null selectedFileName ends the job; nothing is saved and neither callback runs.
        val sourceUri = fragment.selectedFileName ?: return@let
        val contentResolver = fragment.requireContext().contentResolver
        val success: (Uri) -> Unit =
            { savedUri -> fragment.lockedFileSavingCallback(savedUri) }
        // errorHandler runs in a new coroutine on the receiver scope, not inline.
        val error: () -> Unit = { launch { errorHandler() } }
        saveWithContentResolver(outputName, sourceUri, contentResolver, success, error)
    }
}

/** The coroutine MultiCallback(5) starts once the compressed PDF is written: lockPdfUriJob. */
class LockPdfUriJob(val uri: Uri?, val fragment: LockPdfFragment, val outputName: String?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.lockPdfUriJob(uri, fragment, outputName.orEmpty())
}

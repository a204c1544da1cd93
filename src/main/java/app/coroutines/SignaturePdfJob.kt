/*
 * SignaturePdfJob is a suspend function value that ignores its scope and calls signaturePdfTask.
 * Each of the three helpers builds one lambda object with a null continuation and runs its body
 * directly through invokeSuspend(Unit) on the caller's thread. The body therefore starts at once
 * instead of being launched or dispatched elsewhere.
 */
package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment
import kotlinx.coroutines.CoroutineScope
import java.io.FileOutputStream
import kotlin.coroutines.Continuation

/** The save started from the name dialog: signaturePdfTask on the caller's dispatcher. */
class SignaturePdfJob(val fragment: NewPdfModuleFragment, val name: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = signaturePdfTask(fragment, name)
}

/** The editor's after-save state (SaveCompleteUpdate). */
fun saveCompleteUpdate(fragment: NewPdfModuleFragment) {
    SaveCompleteUpdate(fragment, null).invokeSuspend(Unit)
}

/** Closes the written file (StreamCloser). */
fun releaseOutputStream(stream: FileOutputStream) {
    StreamCloser(stream, null).invokeSuspend(Unit)
}

/** Reports a failed save and leaves the editor (SaveErrorHandler). */
fun showSaveError(fragment: NewPdfModuleFragment, e: Exception) {
    SaveErrorHandler(fragment, e, null).invokeSuspend(Unit)
}

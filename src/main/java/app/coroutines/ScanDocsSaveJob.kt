/*
 * A suspend function value over a CoroutineScope. Invoking it passes the stored path, file name
 * and fragment, plus the scope it was given, to scanDocsSaveCoroutine.
 */
package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine that saves a named scan: scanDocsSaveCoroutine. */
class ScanDocsSaveJob(val fragment: ScanDocsFragment, val path: String?, val fileName: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scanDocsSaveCoroutine(path, fileName, fragment, scope)
}

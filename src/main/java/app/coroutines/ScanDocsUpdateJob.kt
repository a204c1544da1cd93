/*
 * A suspend function value over a CoroutineScope. Invoking it ignores the scope and hands the
 * stored fragment and document to scanDocsSaveUpdater.
 */
package app.coroutines

import app.files.FileDetails
import com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine that shows a saved scan: scanDocsSaveUpdater. */
class ScanDocsUpdateJob(val fragment: ScanDocsFragment, val document: FileDetails, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scanDocsSaveUpdater(fragment, document)
}

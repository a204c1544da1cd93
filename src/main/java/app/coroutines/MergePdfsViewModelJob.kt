/*
 * Feeds each favourite-files list from MergePdfsFragment's shared view model to its adapter. The
 * extension function updates the adapter directly, while the class collects the same flow through
 * MergePdfsListUpdater.
 */
package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.MergePdfsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.mergePdfsViewModelJob(
    fragment: MergePdfsFragment
) {
    fragment.sharedViewModel.favoriteFilesFlow.collectLatest { files ->
        fragment.filesAdapter.updateList(files)
    }
}

/** The coroutine MergePdfsFragment starts with its view: each favourite-files list goes to MergePdfsListUpdater. */
class MergePdfsViewModelJob(val fragment: MergePdfsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast lets MergePdfsListUpdater act as the collectLatest action, and the annotation
        // silences the unchecked-cast warning this raises.
        @Suppress("UNCHECKED_CAST")
        fragment.sharedViewModel.favoriteFilesFlow.collectLatest(
            MergePdfsListUpdater(scope, fragment, null) as suspend (Any?) -> Unit
        )
    }
}

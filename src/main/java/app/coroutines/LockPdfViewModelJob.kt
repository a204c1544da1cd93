/*
 * Keeps LockPdfFragment's file adapter in step with the shared view model by passing each
 * bookmarked-files list to updateList; the class runs the same job in a given scope.
 */
package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.lockPdfViewModelJob(
    fragment: LockPdfFragment
) {
    // Suspends until the flow completes or the scope is cancelled; a newer list cancels any
    // unfinished handling of an older one.
    fragment.sharedViewModel.bookmarkedFilesFlow.collectLatest { files ->
        fragment.filesAdapter.updateList(files)
    }
}

/** The coroutine LockPdfFragment starts with its view: lockPdfViewModelJob. */
class LockPdfViewModelJob(val fragment: LockPdfFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.lockPdfViewModelJob(fragment)
}

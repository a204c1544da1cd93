package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** The coroutine LockPdfFragment starts with its view: each bookmarked-files list goes to LockPdfListUpdater. */
class LockPdfViewModelJob(val fragment: LockPdfFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        fragment.sharedViewModel.bookmarkedFilesFlow.collectLatest(
            LockPdfListUpdater(scope, fragment, null) as suspend (Any?) -> Unit
        )
    }
}

package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.lockPdfDelayJob(
    fragment: LockPdfFragment
) {
    // Cancelling the scope during this 300 ms wait skips the refresh.
    delay(300L)
    fragment.sharedViewModel.refreshFiles(true)
}

/** The coroutine LockPdfFragment starts once its compressed PDF is in the media store: lockPdfDelayJob. */
class LockPdfDelayJob(val fragment: LockPdfFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.lockPdfDelayJob(fragment)
}

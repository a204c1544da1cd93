package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine LockPdfFragment starts once its compressed PDF is in the media store: lockPdfDelayJob. */
class LockPdfDelayJob(val fragment: LockPdfFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.lockPdfDelayJob(fragment)
}

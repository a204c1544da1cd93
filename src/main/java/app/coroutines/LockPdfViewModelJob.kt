package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine LockPdfFragment starts with its view: lockPdfViewModelJob. */
class LockPdfViewModelJob(val fragment: LockPdfFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.lockPdfViewModelJob(fragment)
}

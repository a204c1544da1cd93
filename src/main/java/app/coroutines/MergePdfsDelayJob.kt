package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.MergePdfsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.mergePdfsDelayJob(
    fragment: MergePdfsFragment
) {
    // The refresh runs only if the scope survives this 300 ms wait.
    delay(300L)
    fragment.sharedViewModel.refreshFiles(true)
}

/** The coroutine MergePdfsFragment starts once its PDF is in the media store: mergePdfsDelayJob. */
class MergePdfsDelayJob(val fragment: MergePdfsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.mergePdfsDelayJob(fragment)
}

package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.MergePdfsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine MergePdfsFragment starts once its PDF is in the media store: mergePdfsDelayJob. */
class MergePdfsDelayJob(val fragment: MergePdfsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.mergePdfsDelayJob(fragment)
}

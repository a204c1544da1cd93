/*
 * A suspend function value over a CoroutineScope; invoking it ignores the scope and runs
 * imageToPdfDelayCoroutine for the stored fragment.
 */
package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine ImageToPdfFragment starts once its PDF is in the media store: imageToPdfDelayCoroutine. */
class ImageToPdfDelayJob(val fragment: ImageToPdfFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = imageToPdfDelayCoroutine(fragment)
}

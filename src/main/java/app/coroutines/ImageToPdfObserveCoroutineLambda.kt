package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine ImageToPdfFragment starts with its view: imageToPdfObserveCoroutine. */
class ImageToPdfObserveCoroutine(val fragment: ImageToPdfFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = imageToPdfObserveCoroutine(scope, fragment)
}

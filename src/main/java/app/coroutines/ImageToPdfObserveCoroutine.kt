/*
 * Collects the shared view model's selected paths and hands each emission to ImageListUpdater;
 * collectLatest cancels an update still running when newer paths arrive.
 */
package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

suspend fun imageToPdfObserveCoroutine(
    viewLifecycleScope: CoroutineScope,
    fragment: ImageToPdfFragment
) {
    fragment.sharedViewModel.selectedPathsFlow.collectLatest(
        ImageListUpdater(
            viewLifecycleScope,
            fragment, null
        ) as suspend (Any?) -> Unit
    )
}

/** The coroutine ImageToPdfFragment starts with its view: imageToPdfObserveCoroutine. */
class ImageToPdfObserveCoroutine(val fragment: ImageToPdfFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope the caller supplies becomes viewLifecycleScope, so this class can be launched
     * wherever a suspend CoroutineScope block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = imageToPdfObserveCoroutine(scope, fragment)
}

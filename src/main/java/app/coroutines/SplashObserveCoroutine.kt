/*
 * Runs splashAdCoroutine each time the splash view reaches STARTED; stopping the view cancels its
 * pending delays, so the six-second wait starts over on return.
 */
package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talrevio.tech.pdfeditor.presentation.fragments.SplashFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun splashObserveCoroutine(fragment: SplashFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        splashAdCoroutine(fragment)
    }
}

/** The coroutine SplashFragment starts with its view: splashObserveCoroutine. */
class SplashObserveCoroutine(val fragment: SplashFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The supplied scope is ignored; repeatOnLifecycle provides the scope the splash work runs in.
     */
    override suspend fun invoke(scope: CoroutineScope) = splashObserveCoroutine(fragment)
}

package app.coroutines

import com.talrevio.tech.pdfeditor.presentation.fragments.SplashFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine SplashFragment starts with its view: splashObserveCoroutine. */
class SplashObserveCoroutine(val fragment: SplashFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = splashObserveCoroutine(fragment)
}

package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talrevio.tech.pdfeditor.presentation.fragments.SplashFragment

suspend fun splashObserveCoroutine(fragment: SplashFragment) {
    // The whole timed splash sequence restarts each time the view starts again.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        splashAdCoroutine(fragment)
    }
}

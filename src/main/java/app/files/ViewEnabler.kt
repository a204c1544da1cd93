package app.files

import android.view.View
import app.util.pause

class ViewEnabler(
    private val delayMillis: Long,
    private val view: View
) {
    /**
     * Must be called on the main thread, because it changes View state.
     */
    suspend fun enable() {
        pause(delayMillis)
        view.isEnabled = true
    }
}

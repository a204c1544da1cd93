/*
 * Re-enables a view after suspending for the given delay.
 */
package app.files

import android.view.View
import kotlinx.coroutines.delay

class ViewEnabler(
    private val delayMillis: Long,
    private val view: View
) {
    suspend fun enable() {
        delay(delayMillis)
        view.isEnabled = true
    }
}

package app.util

import kotlinx.coroutines.delay

/** kotlinx.coroutines.delay under the name the callers use. */
suspend fun pause(timeMillis: Long) {
    delay(timeMillis)
}

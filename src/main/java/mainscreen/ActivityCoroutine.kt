/*
 * Implements the suspend function type directly, so an instance can be passed as a suspend
 * CoroutineScope block; invoke returns at once.
 */
package mainscreen

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The work MainActivity starts on each resume; kind 2 is the only kind, and it has nothing to do. */
class ActivityCoroutine(val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/*
 * Passes each value to action in emission order and waits for it to finish before the next value.
 */
package app.utils

import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow and hands each value to action, a `suspend (T) -> Unit` that the Java
 * callers write as a two-argument suspend lambda (value, continuation).
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<T>.collectFlow(action: Any) {
    val block = action as suspend (T) -> Any?
    collect { block(it) }
}

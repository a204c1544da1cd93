/*
 * Pairs a holder with a collector so collect() runs holder.source.collect on that collector.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

internal class SuspendStateCollector(
    val holder: CollectorHolder,
    val context: FlowCollector<Any?>
) {
    suspend fun collect(): Any? = holder.source.collect(context)
}

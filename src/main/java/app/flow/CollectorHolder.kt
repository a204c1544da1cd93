/*
 * Star projection lets one property expose an upstream of any element type.
 */
package app.flow

import kotlinx.coroutines.flow.Flow

/** A flow operator's upstream, which SuspendStateCollector collects. */
internal interface CollectorHolder {
    val source: Flow<*>
}

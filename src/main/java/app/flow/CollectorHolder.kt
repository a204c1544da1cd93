package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow operator's upstream, which SuspendStateCollector collects. */
internal interface CollectorHolder {
    val source: Flow<*>
}

/** The downstream collector. */
internal typealias FlowContext = FlowCollector<Any?>

/** Flow.collect under the name SuspendStateCollector calls. */
internal suspend fun Flow<*>.collectAll(collector: FlowContext): Any? {
    collect(collector)
    return Unit
}

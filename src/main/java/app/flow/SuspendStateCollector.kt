package app.flow

internal class SuspendStateCollector(
    val holder: CollectorHolder,
    val context: FlowContext
) {
    /**
     * The result is passed back as untyped Any?, so callers must cast it themselves.
     */
    suspend fun collect(): Any? = holder.source.collectAll(context)
}

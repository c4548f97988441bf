/*
 * Turns a deferred value into a one-item flow. Every collection awaits the same Source, so every
 * collector gets the same value or the same failure.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * A Source read as a flow: collecting it awaits the source's value (in context when given) and
 * emits it. defaults is the mask of arguments left at their default (2: context).
 */
class SourceWrapper(private val source: Source<*>, context: CoroutineContext?, defaults: Int) : Flow<Any?> {
    /**
     * Bit 2 of defaults drops the passed context: defaults 2 gives null, while defaults 0 keeps
     * the context.
     */
    private val context: CoroutineContext? = if (defaults and 2 != 0) null else context

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val ctx = context
        // withContext returns before emit, so emit runs in the collector's own context, as flows
        // require.
        val value = if (ctx == null) source.await() else withContext(ctx) { source.await() }
        collector.emit(value)
    }
}

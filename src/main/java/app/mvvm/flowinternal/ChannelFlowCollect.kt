/*
 * Wraps a ChannelFlow and a collector as a suspend function object that, given a scope, produces
 * the flow's channel and emits every element from it to the collector.
 */
package app.mvvm.flowinternal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAllImpl
import kotlinx.coroutines.flow.internal.ChannelFlow

internal class ChannelFlowCollect<T>(
    private val collector: FlowCollector<T>,
    private val flow: ChannelFlow<T>
) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val produce = flow.produceImpl(scope)
        return collector.emitAllImpl(produce, true)
    }
}

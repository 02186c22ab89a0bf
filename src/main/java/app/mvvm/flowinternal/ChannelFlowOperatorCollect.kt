/*
 * Suspend function object that hands a collector to the wrapped operator's flowCollect, so that
 * call can go where a lambda is expected.
 */
package app.mvvm.flowinternal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

internal class ChannelFlowOperatorCollect<T, R>(
    private val operator: ChannelFlowOperator<T, R>
) : suspend (FlowCollector<R>) -> Any? {

    override suspend operator fun invoke(collector: FlowCollector<R>): Any? =
        operator.flowCollect(collector)
}

/*
 * Suspend function object that, given a producer scope, collects the wrapped ChannelFlow into that
 * scope's channel.
 */
package app.mvvm.flowinternal

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

internal class ChannelFlowCollectToFun<T>(
    private val flow: ChannelFlow<T>
) : suspend (ProducerScope<T>) -> Any? {

    override suspend operator fun invoke(scope: ProducerScope<T>): Any? =
        flow.collectTo(scope)
}

/*
 * Runs the transform only for the latest upstream value: each new value cancels the transform
 * still running for the previous one, waits for it to end, then launches the transform for the new
 * value. Every transform is a child of one coroutineScope, so collection ends only after upstream
 * completes and the last transform finishes.
 */
package app.mvvm.flowinternal

import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ChannelFlowTransformLatest<T, R>(
    private val transform: suspend FlowCollector<R>.(T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.OPTIONAL_CHANNEL,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, R>(flow, context, capacity, onBufferOverflow) {

    /**
     * Copies keep the same transform and upstream flow; only the context, capacity and overflow
     * settings change.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<R> =
        ChannelFlowTransformLatest(transform, flow, context, capacity, onBufferOverflow)

    override suspend fun flowCollect(collector: FlowCollector<R>) = coroutineScope {
        var previousFlow: Job? = null
        flow.collect { value ->
            // Stop the transform still running for the previous value before starting one for this value.
            previousFlow?.let {
                it.cancel(ChildCancelledException())
                // Waiting here keeps two transforms from ever emitting to the collector at the
                // same time.
                it.join()
            }
            previousFlow = launch(start = CoroutineStart.UNDISPATCHED) {
                transform(collector, value)
            }
        }
    }
}

package app.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** For tests: runs a model's suspend call and returns the first value of the Flow it answers, blocking. */
public final class Flows {

    private Flows() {
    }

    public interface Call {
        Object invoke(Continuation continuation);
    }

    @SuppressWarnings("unchecked")
    public static <T> T first(Call call) throws InterruptedException {
        Flow<T> flow = (Flow<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> call.invoke(c));
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(flow, (Continuation) c));
    }
}

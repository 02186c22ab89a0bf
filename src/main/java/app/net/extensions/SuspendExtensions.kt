/*
 * Suspends the caller, then throws the receiver exception from a resume dispatched on the default
 * dispatcher.
 */
package app.net.extensions

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * 执行异常并挂起
 */
suspend fun Exception.suspendAndThrow(): Nothing =
    suspendCoroutineUninterceptedOrReturn { c ->
        Dispatchers.Default.dispatch(c.context) { c.intercepted().resumeWithException(this) }
        // This marker keeps the caller suspended until the dispatched block resumes it.
        COROUTINE_SUSPENDED
    }

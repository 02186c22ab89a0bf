/*
 * Runs a suspending flow factory in a coroutine. The success and fail setters store callbacks and
 * return this for chaining. launch builds the flow, sends caught upstream errors to fail and sends
 * each value to success.
 */
package com.melvitix.tools.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 快速创建协程
 * @property scope CoroutineScope
 * @property flow suspend () -> Flow<T>?
 * @property success ((T) -> Unit)?
 * @property fail ((Throwable) -> Unit)?
 * @constructor
 */
class FlowLauncher<T>(private val scope: CoroutineScope, private val flow: suspend () -> Flow<T>?) {

    private var success: ((T) -> Unit)? = null
    private var fail: ((Throwable) -> Unit)? = null

    fun success(success: (T) -> Unit): FlowLauncher<T> {
        this.success = success
        return this
    }

    fun fail(fail: (Throwable) -> Unit): FlowLauncher<T> {
        this.fail = fail
        return this
    }

    /**
     * 启动协程
     */
    fun launch() = scope.launch {
        // A null factory result ends the coroutine with no callback, and errors thrown inside
        // success are not routed to fail, because catch only sees upstream failures.
        flow()?.catch {
            fail?.invoke(it)
        }?.collect {
            success?.invoke(it)
        }
    }
}

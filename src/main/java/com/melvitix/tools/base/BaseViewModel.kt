/*
 * Holds a view, a model and a lifecycle owner that build fills from one Activity or Fragment. It
 * then offers observe, bound to that owner, and flow launchers, bound to viewModelScope. build
 * must run before observe, view or model are used, and the isInitialized checks let callers test
 * that first.
 */
package com.melvitix.tools.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow

/**
 * 扩展 ViewModel 类，并通过使用界面来管理本地数据
 */
abstract class BaseViewModel<V : Any, M : Any> : ViewModel() {

    lateinit var view: V

    lateinit var model: M

    private lateinit var owner: LifecycleOwner

    /**
     * 执行此方法后相当于完全初始化View和Model
     *
     * @param any fragment or activity 可以为任意Activity或者Fragment
     */
    @Suppress("UNCHECKED_CAST")
    fun build(any: Any) {
        owner = any as LifecycleOwner
        // The cast to V is unchecked at runtime, so a wrong host type fails only when view is
        // first used as V.
        view = any as V
        // init runs after owner and view are set, so it can already call observe; the cast to M is
        // unchecked as well.
        model = init() as M
    }

    /**
     * 创建Model，在[build]中调用
     */
    abstract fun init(): BaseModel

    /**
     * 作为新的订阅LiveData的方法
     *
     * @param data     LiveData订阅
     * @param observer LiveData的观察者作为订阅事件
     */
    fun <T> observe(data: BaseLiveData<T>, observer: Observer<in T>) {
        data.observe(owner, observer)
    }

    /**
     * 启动流的启动器
     */
    fun <T> launcher(flow: suspend () -> Flow<T>?): FlowLauncher<T> {
        // The launcher gets viewModelScope, whose coroutines are cancelled when the ViewModel is
        // cleared.
        return FlowLauncher(viewModelScope, flow)
    }

    /**
     * 是否初始化 [model]
     */
    fun isModelInitialized() = this::model.isInitialized

    /**
     * 是否初始化 [owner]
     */
    fun isOwnerInitialized() = this::owner.isInitialized

    /**
     * 是否初始化 [view]
     */
    fun isViewInitialized() = this::view.isInitialized
}

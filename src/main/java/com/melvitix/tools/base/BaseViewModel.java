package com.melvitix.tools.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * 扩展 ViewModel 类，并通过使用界面来管理本地数据
 */
public abstract class BaseViewModel<V, M> extends ViewModel {

    public V view;

    public M model;

    private LifecycleOwner owner;

    /**
     * 执行此方法后相当于完全初始化View和Model
     *
     * @param any fragment or activity 可以为任意Activity或者Fragment
     */
    public final void build(Object any) {
        // The argument must be both a LifecycleOwner and of type V, or the casts throw; build must
        // run before observe.
        this.owner = (LifecycleOwner) any;
        this.view = (V) any;
        // The returned BaseModel is cast to M without a check.
        this.model = (M) init();
    }

    /**
     * 创建Model，在{@link #build}中调用
     */
    public abstract BaseModel init();

    /**
     * 作为新的订阅LiveData的方法
     *
     * @param data     LiveData订阅
     * @param observer LiveData的观察者作为订阅事件
     * @param <T>      LiveData的泛型参数
     */
    public final <T> void observe(BaseLiveData<T> data, Observer<T> observer) {
        // observe throws when build has not been called yet.
        if (this.owner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("owner");
            throw null;
        }
        data.observe(this.owner, observer);
    }

    /**
     * 启动流的启动器
     */
    public final <T> FlowLauncher<T> launcher(Function1<? super Continuation<? super Flow<? extends T>>, ? extends Object> flow) {
        // Flows started here run in viewModelScope and are cancelled when the ViewModel is
        // cleared.
        return new FlowLauncher<>(ViewModelKt.getViewModelScope(this), flow);
    }

    /**
     * 是否初始化 {@link #model}
     */
    public final boolean isModelInitialized() {
        return this.model != null;
    }

    /**
     * 是否初始化 {@link #owner}
     */
    public final boolean isOwnerInitialized() {
        return this.owner != null;
    }

    /**
     * 是否初始化 {@link #view}
     */
    public final boolean isViewInitialized() {
        return this.view != null;
    }

    /**
     * 获取 View
     *
     * @return 返回 [View]
     */
    public final V getView() {
        if (this.view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return this.view;
    }

    /**
     * 获取 Model
     */
    public final M getModel() {
        if (this.model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        return this.model;
    }

    /**
     * 设置 View
     */
    public final void setView(V view) {
        this.view = view;
    }

    /**
     * 设置 Model
     */
    public final void setModel(M model) {
        this.model = model;
    }
}

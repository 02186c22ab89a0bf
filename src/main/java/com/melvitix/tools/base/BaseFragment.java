/*
 * Base fragment that lazily inflates its ViewBinding from a subclass-supplied inflate function and
 * returns the binding's root as the fragment view. Once the view exists, it registers for events
 * through EventUtils and then calls init followed by setListeners. onDestroy unregisters it again.
 * The binding is created once per fragment instance by a lazy delegate and reused after that.
 */
package com.melvitix.tools.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.event.BaseEvent;
import com.melvitix.tools.event.EventUtils;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Fragment的基类
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment implements View.OnClickListener {

    @Override
    public void onDestroy() {
        super.onDestroy();
        //去除订阅
        EventUtils.INSTANCE.unregister(this);
    }

    /**
     * 获取当前[BaseFragment]
     */
    public final BaseFragment<B> getFragment() {
        return this;
    }

    /**
     * 获取非空 [Activity]
     */
    public final FragmentActivity getRequireActivity() {
        // requireActivity already throws when the fragment is not attached; the check after it
        // throws a NullPointerException if a null still comes back.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return requireActivity;
    }

    /**
     * 获取非空 [Context]
     */
    public final Context getRequireContext() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return requireContext;
    }

    /**
     * 当页面创建到该方法时候会执行的回调，应当在此初始化数据等操作
     */
    public abstract void init();

    /**
     * 当页面创建到 [init] 方法时候会执行的回调，应当在此设置点击事件或者Adapter的点击事件等监听
     */
    public abstract void setListeners();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //开始订阅
        EventUtils.INSTANCE.register(this);
        // init runs before setListeners, so listeners can rely on data that init has set up.
        init();
        setListeners();
    }

    /**
     * 当收到事件时
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent<Object> t) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call to getBinding triggers the lazy inflation, so getInflate and
        // getLayoutInflater are first used here unless getBinding was called earlier.
        return getBinding().getRoot();
    }

    /**
     * Holds the binding after its first use; Kotlin's default lazy computes the value at most once
     * per fragment instance, with synchronized access.
     */
    private final Lazy<B> bindingDelegate = LazyKt.lazy(new BindingFactory());

    /**
     * 通过[getInflate]创建[ViewBinding]
     */
    private final class BindingFactory extends Lambda<B> implements Function0<B> {
        BindingFactory() {
            super(0);
        }

        @Override
        public B invoke() {
            // Inflates with the fragment's own LayoutInflater. getInflate is read each time the
            // delegate runs, and the delegate runs only once.
            Function1<LayoutInflater, B> inflate = getInflate();
            final LayoutInflater layoutInflater = getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
            return inflate.invoke(layoutInflater);
        }
    }

    /**
     * 获取[ViewBinding]
     */
    public final B getBinding() {
        return bindingDelegate.getValue();
    }

    /**
     * 获取[ViewBinding]的Inflate，
     */
    public abstract Function1<LayoutInflater, B> getInflate();
}

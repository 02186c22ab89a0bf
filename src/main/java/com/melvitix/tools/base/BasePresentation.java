/*
 * Base Presentation for a secondary display. onCreate sets the root of the subclass binding as the
 * content, then calls init and setListeners in that order. The inflate helper gives subclasses a
 * lazy binding built with the presentation's own LayoutInflater, which a subclass can use to back
 * getBinding.
 */
package com.melvitix.tools.base;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.event.BaseEvent;

import kotlin.LazyKt;

import kotlin.Lazy;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.functions.Function1;

/**
 * Dialog的基类
 */
public abstract class BasePresentation<B extends ViewBinding> extends Presentation implements View.OnClickListener {

    /**
     * 获取当前[BasePresentation]
     */
    public final BasePresentation<B> getPresentation() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If getBinding is backed by inflate, this is the point where the lazy binding is first
        // created.
        setContentView(getBinding().getRoot());
        init();
        setListeners();
    }

    /**
     * 当页面创建到该方法时候会执行的回调，应当在此初始化数据等操作
     */
    public abstract void init();

    /**
     * 当页面创建到该方法时候会执行的回调，应当在此设置点击事件或者Adapter的点击事件等监听
     */
    public abstract void setListeners();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent<Object> t) {
    }

    /**
     * 获取[ViewBinding]
     */
    public abstract B getBinding();

    /**
     * 创建一个ViewBinding的惰性代理
     *
     * @param inflate ViewBinding转换的方法
     * @return 返回一个[Lazy]的惰性代理
     */
    public final <B> Lazy<B> inflate(Function1<? super LayoutInflater, ? extends B> inflate) {
        // The B here is the method's own type parameter and shadows the class's B, so the helper
        // can produce any result type. The lazy delegate computes that result at most once.
        return LazyKt.lazy(new BasePresentationInflate<B>(inflate, getPresentation()));
    }

    public BasePresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }
}

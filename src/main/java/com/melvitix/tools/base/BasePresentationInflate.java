/*
 * Lazy initializer that creates a binding by passing the given presentation's LayoutInflater to
 * the supplied inflate function. When wrapped in Kotlin's lazy, it runs at most once.
 */
package com.melvitix.tools.base;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * 使用[BasePresentation]的LayoutInflater创建ViewBinding
 */
final class BasePresentationInflate<B> extends Lambda<B> implements Function0<B> {

    final Function1<? super LayoutInflater, ? extends B> inflate;
    final BasePresentation<?> presentation;

    BasePresentationInflate(Function1<? super LayoutInflater, ? extends B> inflate, BasePresentation<?> presentation) {
        super(0);
        this.inflate = inflate;
        this.presentation = presentation;
    }

    @Override
    public B invoke() {
        // The inflater is read when invoke runs, not at construction, so the presentation must be
        // able to supply one at first use.
        LayoutInflater layoutInflater = presentation.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return inflate.invoke(layoutInflater);
    }
}

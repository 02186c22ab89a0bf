/*
 * Holds one process-wide factory that builds a SpringRefreshView from a Context; it stays null
 * until setRefreshViewCreator is called, so callers must check it.
 */
package com.melvitix.tools.widget.nestedscrolling;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * 刷新指示器创建对象
 */
public final class SpringConst {

    public static final SpringConst INSTANCE = new SpringConst();
    private SpringConst() {
    }

    /**
     * Static, so a later set replaces the creator for every caller.
     */
    private static Function1<? super Context, ? extends SpringRefreshView> refreshViewCreator;

    public final Function1<Context, SpringRefreshView> getRefreshViewCreator() {
        return (Function1<Context, SpringRefreshView>) refreshViewCreator;
    }

    public final void setRefreshViewCreator(Function1<? super Context, ? extends SpringRefreshView> refreshViewCreator) {
        SpringConst.refreshViewCreator = refreshViewCreator;
    }
}

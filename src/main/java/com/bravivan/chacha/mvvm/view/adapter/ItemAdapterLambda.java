/*
 * Wraps the owning RankingAdapter.ItemAdapter in a two-argument callback of view and model, and
 * forwards each call to that adapter's model-click handler.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.view.View;

import com.melvitix.tools.base.BaseMultipleModel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ItemAdapterLambda extends Lambda implements Function2 {
    public final RankingAdapter.ItemAdapter itemAdapter;

    public ItemAdapterLambda(RankingAdapter.ItemAdapter itemAdapter) {
        // The arity of 2 matches the two arguments that invoke accepts.
        super(2);
        this.itemAdapter = itemAdapter;
    }

    @Override
    public final Object invoke(Object viewArg, Object modelArg) {
        View view = (View) viewArg;
        BaseMultipleModel<?, ?> model = (BaseMultipleModel<?, ?>) modelArg;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(model, "model");
        // The handler is read again on every call, so one set after construction is still used.
        // With none set, the click is dropped and Unit is still returned.
        Function2 function2 = this.itemAdapter.getOnModelClick();
        if (function2 == null) {
            return Unit.INSTANCE;
        }
        function2.invoke(view, model);
        return Unit.INSTANCE;
    }
}

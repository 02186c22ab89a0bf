/*
 * Singleton Function1 that turns a LayoutInflater into the statistic screen's binding by calling
 * its static inflate.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.ActivityStatisticBinding;

public final class ActivityStatisticInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ActivityStatisticInflater INSTANCE;

    static {
        ActivityStatisticInflater activityStatisticBindingInflater = new ActivityStatisticInflater();
        INSTANCE = activityStatisticBindingInflater;
    }

    public ActivityStatisticInflater() {
        super(1, ActivityStatisticBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/ActivityStatisticBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // The base class supplies the inflater; any other argument type fails this cast.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        return ActivityStatisticBinding.inflate(layoutInflater);
    }
}

/*
 * Exposes the category detail screen's view binding inflate method as a one-argument Kotlin
 * function, held in one shared INSTANCE. The constructor records the arity, owner class, method
 * name and JVM signature for Kotlin reflection; invoke casts its argument and delegates to the
 * binding's inflate.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.ActivityStatisticChartCategoryDetailBinding;

public final class ActivityStatisticChartCategoryDetailInflater extends kotlin.jvm.internal.FunctionReferenceImpl
        implements kotlin.jvm.functions.Function1 {
    public static final ActivityStatisticChartCategoryDetailInflater INSTANCE;

    static {
        ActivityStatisticChartCategoryDetailInflater activityStatisticChartCategoryDetailBindingInflater = new ActivityStatisticChartCategoryDetailInflater();
        INSTANCE = activityStatisticChartCategoryDetailBindingInflater;
    }

    public ActivityStatisticChartCategoryDetailInflater() {
        super(1, ActivityStatisticChartCategoryDetailBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/ActivityStatisticChartCategoryDetailBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a LayoutInflater makes this cast throw ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        return ActivityStatisticChartCategoryDetailBinding.inflate(layoutInflater);
    }
}

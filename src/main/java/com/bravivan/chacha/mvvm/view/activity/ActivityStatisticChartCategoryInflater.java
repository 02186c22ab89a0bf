/*
 * Wraps the category chart screen's binding inflate method as a Kotlin Function1 singleton that
 * the activity returns from getInflate for its base class.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.ActivityStatisticChartCategoryBinding;

public final class ActivityStatisticChartCategoryInflater extends kotlin.jvm.internal.FunctionReferenceImpl
        implements kotlin.jvm.functions.Function1 {
    public static final ActivityStatisticChartCategoryInflater INSTANCE;

    static {
        ActivityStatisticChartCategoryInflater activityStatisticChartCategoryBindingInflater = new ActivityStatisticChartCategoryInflater();
        INSTANCE = activityStatisticChartCategoryBindingInflater;
    }

    public ActivityStatisticChartCategoryInflater() {
        // Arity 1, then the owner class, method name and JVM signature that Kotlin reflection
        // reports for this reference; the final 0 is the flags value.
        super(1, ActivityStatisticChartCategoryBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/ActivityStatisticChartCategoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        return ActivityStatisticChartCategoryBinding.inflate(layoutInflater);
    }
}

package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.ActivityStatisticBinding;

public final class ActivityStatisticInflater extends t7.i_2 implements s7.l_2 {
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
        LayoutInflater layoutInflater = (LayoutInflater) o;
        return ActivityStatisticBinding.inflate(layoutInflater);
    }
}

package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.ActivityReportBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function object used as the activity's inflate function; it calls
 * ActivityReportBinding.inflate so the base activity can create the binding.
 */
public final class ReportInflater extends Lambda<ActivityReportBinding> implements Function1<LayoutInflater, ActivityReportBinding> {
    public static final ReportInflater INSTANCE = new ReportInflater();
    public ReportInflater() {
        super(1);
    }

    @Override
    public final ActivityReportBinding invoke(LayoutInflater inflater) {
        return ActivityReportBinding.inflate(inflater);
    }
}

/*
 * Singleton Kotlin lambda that inflates DialogStatisticCalendarMonthYearBinding from a
 * LayoutInflater; StatisticCalendarMonthAndYearDialog hands it to its base class as the inflate
 * function.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogStatisticCalendarMonthYearBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StatisticCalendarInflater extends kotlin.jvm.internal.Lambda<DialogStatisticCalendarMonthYearBinding> implements Function1<LayoutInflater, DialogStatisticCalendarMonthYearBinding> {
    public static final StatisticCalendarInflater INSTANCE = new StatisticCalendarInflater();

    public StatisticCalendarInflater() {
        super(1);
    }

    public final DialogStatisticCalendarMonthYearBinding invoke(LayoutInflater layoutInflater) {
        return DialogStatisticCalendarMonthYearBinding.inflate(layoutInflater);
    }
}

/*
 * Wraps DialogStatisticCalendarMonthBinding.inflate as a one-argument Kotlin function object that
 * the month dialog hands out from getInflate. The shared INSTANCE is stateless, and invoke casts
 * its argument to LayoutInflater and returns the new binding.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogStatisticCalendarMonthBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StatisticCalendarMonthInflater extends FunctionReferenceImpl implements Function1 {
    public static final StatisticCalendarMonthInflater INSTANCE = new StatisticCalendarMonthInflater();

    public StatisticCalendarMonthInflater() {
        super(1, DialogStatisticCalendarMonthBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogStatisticCalendarMonthBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        return DialogStatisticCalendarMonthBinding.inflate((LayoutInflater) obj);
    }
}

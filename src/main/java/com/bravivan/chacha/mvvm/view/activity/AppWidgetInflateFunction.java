package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.ActivityAppWidgetMyBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function object that inflates the layout binding; the descriptor string must match the inflate
 * signature exactly.
 */
public final class AppWidgetInflateFunction extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityAppWidgetMyBinding> {
	public static final AppWidgetInflateFunction INSTANCE = new AppWidgetInflateFunction();

	public AppWidgetInflateFunction() {
		super(1, ActivityAppWidgetMyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/ActivityAppWidgetMyBinding;", 0);
	}

	@Override
	public final ActivityAppWidgetMyBinding invoke(LayoutInflater p0) {
		return ActivityAppWidgetMyBinding.inflate(p0);
	}
}

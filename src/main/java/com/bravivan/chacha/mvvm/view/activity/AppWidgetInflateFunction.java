/*
 * Shared stateless Function1 that AppWidgetMyActivity returns from getInflate; invoke passes the
 * LayoutInflater straight to ActivityAppWidgetMyBinding.inflate, with no function-reference
 * metadata.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.ActivityAppWidgetMyBinding;

import kotlin.jvm.functions.Function1;

/**
 * Function object that inflates the layout binding.
 */
public final class AppWidgetInflateFunction implements Function1<LayoutInflater, ActivityAppWidgetMyBinding> {
	public static final AppWidgetInflateFunction INSTANCE = new AppWidgetInflateFunction();

	public AppWidgetInflateFunction() {
	}

	@Override
	public final ActivityAppWidgetMyBinding invoke(LayoutInflater p0) {
		return ActivityAppWidgetMyBinding.inflate(p0);
	}
}

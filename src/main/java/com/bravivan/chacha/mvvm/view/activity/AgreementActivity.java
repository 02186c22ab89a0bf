/*
 * Shows a titled web page: init reads a WebBean from the "bean" extra, puts its title in the
 * header and loads its URL into a transparent WebView with JavaScript and DOM storage on. The
 * WebView's pause, resume and destroy follow the activity lifecycle, and the back button finishes
 * the screen.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvitix.tools.base.BaseActivity;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.ActivityAgreementBinding;
import com.bravivan.chacha.mvvm.model.bean.WebBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {

	public final AgreementInflateFunction inflater = AgreementInflateFunction.INSTANCE;

	@Override
	public final Function1<LayoutInflater, ActivityAgreementBinding> getInflate() {
		return inflater;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public final void init() {
		final Bundle arguments = getIntent().getExtras();
		// With no extras or no bean, the screen keeps only its layout: no title is set and no page
		// is loaded.
		if (arguments != null) {
			// AppWidgetMyActivity puts its tutorial WebBean under this same key.
			final WebBean bean = arguments.getParcelable("bean");
			if (bean != null) {
				getBinding().tvTitle.setText(bean.getTitle());
				getBinding().wv.getSettings().setJavaScriptEnabled(true);
				getBinding().wv.getSettings().setDomStorageEnabled(true);
				// A transparent colour plus zero background alpha lets whatever lies behind the
				// WebView show through.
				getBinding().wv.setBackgroundColor(Color.TRANSPARENT);
				getBinding().wv.getBackground().setAlpha(0);
				// The override defers to the default, but installing any WebViewClient keeps link
				// navigation inside this WebView instead of handing it to another app.
				getBinding().wv.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
						return super.shouldOverrideUrlLoading(view, request);
					}
				});
				getBinding().wv.loadUrl(bean.getUrl());
			}
		}
	}

	@Override
	public final void setListeners() {
		getBinding().ivBack.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// areEqual on the boxed id lets a null view compare unequal instead of throwing; the click
		// sound then plays for every click, including back.
		if (Intrinsics.areEqual(v == null ? null : v.getId(), R.id.iv_back)) {
			finish();
		}
		SoundPoolUtils.INSTANCE.playClick(getActivity());
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Destroying the WebView with the activity keeps its page and resources from outliving the
		// screen.
		getBinding().wv.destroy();
	}

	@Override
	public final void onPause() {
		super.onPause();
		getBinding().wv.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		getBinding().wv.onResume();
	}
}

/*
 * Shows three tabs, small, medium and large, each an AppWidgetMyFragment given its size through
 * the "specs" argument (2_2, 4_2, 4_4). init attaches a lazily built BaseFragmentAdapter to the
 * pager, links the TabLayout so each tab takes its title from titles by position, fills the
 * adapter with the fragments and records a page-show event. Clicks either close the screen or open
 * the widget tutorial in AgreementActivity, and every click plays a sound.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import globals.AppGlobals;
import navigation.ActivityNavigator;

import com.google.android.material.tabs.TabLayout;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseExtension;
import com.melvitix.tools.base.BaseFragmentAdapter;
import com.melvitix.tools.utils.ActivityUtils;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.BuryingPointUtils;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.ActivityAppWidgetMyBinding;
import com.bravivan.chacha.mvvm.view.fragment.AppWidgetMyFragment;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppWidgetMyActivity extends BaseActivity<ActivityAppWidgetMyBinding> {
	public final AppWidgetInflateFunction inflater = AppWidgetInflateFunction.INSTANCE;

	/**
	 * Tabs take titles by index, so this order must match fragments: 0 is 2_2, 1 is 4_2, 2 is 4_4.
	 */
	public final ArrayList<String> titles = (ArrayList<String>) kotlin.collections.CollectionsKt.arrayListOf(new String[]{"小号", "中号", "大号"});
	public final ArrayList<Fragment> fragments;

	/**
	 * The lazy wrapper defers building the adapter until init first calls getValue, not while
	 * field initializers run.
	 */
	public final Lazy<BaseFragmentAdapter> adapter = LazyKt.lazy(new Function0<BaseFragmentAdapter>() {
		@Override
		public final BaseFragmentAdapter invoke() {
			return new BaseFragmentAdapter(getActivity()) {
			};
		}
	});

	/**
	 * Fragments are created per activity instance, and their array order sets the tab order.
	 */
	public AppWidgetMyActivity() {
		Fragment[] pages = new Fragment[3];
		Fragment smallPage = new AppWidgetMyFragment();
		Bundle smallArgs = new Bundle();
		smallArgs.putString("specs", "2_2");
		smallPage.setArguments(smallArgs);
		pages[0] = smallPage;
		Fragment mediumPage = new AppWidgetMyFragment();
		Bundle mediumArgs = new Bundle();
		mediumArgs.putString("specs", "4_2");
		mediumPage.setArguments(mediumArgs);
		pages[1] = mediumPage;
		Fragment largePage = new AppWidgetMyFragment();
		Bundle largeArgs = new Bundle();
		largeArgs.putString("specs", "4_4");
		largePage.setArguments(largeArgs);
		pages[2] = largePage;
		fragments = (ArrayList<Fragment>) kotlin.collections.CollectionsKt.arrayListOf(pages);
	}


	@Override
	public final Function1<LayoutInflater, ActivityAppWidgetMyBinding> getInflate() {
		return inflater;
	}

	@Override
	public final void init() {
		getBinding().vp.setAdapter(adapter.getValue());
		// A limit of 2 with three pages keeps every page alive once created, so switching tabs
		// does not rebuild them.
		getBinding().vp.setOffscreenPageLimit(2);
		BaseExtension.INSTANCE.setupWithViewPager(getBinding().tl, getBinding().vp, new Function2() {
			@Override
			public final Object invoke(final Object o1, final Object o2) {
				final TabLayout.Tab tab = (TabLayout.Tab) o1;
				final int position = ((Number) o2).intValue();
				// position comes from the pager and indexes titles, so there must be at least as
				// many titles as pages.
				tab.setText(titles.get(position));
				return Unit.INSTANCE;
			}
		});
		adapter.getValue().set(fragments);
		BuryingPointUtils.INSTANCE.page_show("show_type", "mine_widget");
	}

	@Override
	public final void setListeners() {
		getBinding().ivBack.setOnClickListener(this);
		getBinding().tvTutorial.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Boxing the id lets a null view skip both branches and still reach the click sound.
		final Integer id = (v == null) ? null : v.getId();
		if (id != null && id == R.id.ivBack) {
			finish();
		} else if (id != null && id == R.id.tvTutorial) {
			final Bundle bundle = new Bundle();
			// The tutorial WebBean comes from the shared AppGlobals.webBeans map under the 小组件教程
			// key and goes under "bean", the key AgreementActivity reads.
			bundle.putParcelable("bean", (Parcelable) AppGlobals.webBeans.get("小组件教程"));
			// Navigation starts from the activity ActivityUtils reports as current; if it reports
			// none, the tutorial is not opened.
			final FragmentActivity act = ActivityUtils.INSTANCE.getCurrentActivity();
			if (act != null) {
				ActivityNavigator.start(act, AgreementActivity.class, bundle);
			}
		}
		SoundPoolUtils.INSTANCE.playClick(getActivity());
	}
}

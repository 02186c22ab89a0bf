/*
 * Builds a two-tab editor for bookkeeping tags, with one KeepingTagEditFragment for "支出" (expense)
 * and one for "收入" (income). The constructor fills titles and fragments in matching order, and
 * each fragment's "type" argument equals its tab's title. init attaches the lazily built adapter,
 * links the TabLayout to the pager through TabTitleConfigurator, loads the fragments and jumps to
 * the page given by the "position" extra. After that, a page-change callback keeps position in
 * step with the visible page. The add button uses position to open KeepingTagAddActivity with a
 * classify value one above it.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseExtension;
import com.melvitix.tools.utils.ActivityUtils;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.ActivityKeepingTagEditBinding;
import com.bravivan.chacha.mvvm.view.fragment.KeepingTagEditFragment;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation.ActivityNavigator;

public final class KeepingTagEditActivity extends BaseActivity<ActivityKeepingTagEditBinding> {
    /**
     * Returned by getInflate so the base class can create the binding.
     */
    public final BindingInflater inflate = BindingInflater.INSTANCE;
    public final Lazy adapter = LazyKt.lazy(new AdapterProvider());
    /**
     * Indexed by pager position in TabTitleConfigurator, so it must stay as long as fragments and
     * in the same order.
     */
    public final ArrayList<String> titles;
    public final ArrayList<Fragment> fragments;
    /**
     * Zero-based index of the shown page: 0 by default, then set from the launch extra in init and
     * from onPageSelected afterwards.
     */
    public int position;

    /**
     * A plain lambda, not a function reference, that wraps ActivityKeepingTagEditBinding.inflate
     * and rejects a null inflater.
     */
    public static final class BindingInflater extends Lambda<ActivityKeepingTagEditBinding> implements Function1<LayoutInflater, ActivityKeepingTagEditBinding> {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(1);
        }

        @Override
        public final ActivityKeepingTagEditBinding invoke(LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return ActivityKeepingTagEditBinding.inflate(layoutInflater);
        }
    }

    final class AdapterProvider extends Lambda<KeepingTagEditAdapter> implements Function0<KeepingTagEditAdapter> {
        AdapterProvider() {
            super(0);
        }

        @Override
        public final KeepingTagEditAdapter invoke() {
            // The adapter is built from the host activity that the base class supplies on the
            // first getValue in init.
            BaseActivity<ActivityKeepingTagEditBinding> activity = KeepingTagEditActivity.this.getActivity();
            return new KeepingTagEditAdapter(activity);
        }
    }

    // Labels each tab with the title at its position.
    final class TabTitleConfigurator extends Lambda<Unit> implements Function2<TabLayout.Tab, Integer, Unit> {
        TabTitleConfigurator() {
            super(2);
        }

        @Override
        public final Unit invoke(TabLayout.Tab tab, Integer index) {
            // A null index fails on unboxing, and an index at or past titles.size() throws
            // IndexOutOfBoundsException.
            int intValue = index.intValue();
            Intrinsics.checkNotNullParameter(tab, "tab");
            tab.setText((CharSequence) KeepingTagEditActivity.this.titles.get(intValue));
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs before init, so fragments is ready when init hands it to the adapter.
     */
    public KeepingTagEditActivity() {
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("支出");
        titleList.add("收入");
        this.titles = titleList;
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        Fragment keepingTagEditFragment = new KeepingTagEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "支出");
        keepingTagEditFragment.setArguments(bundle);
        fragmentList.add(keepingTagEditFragment);
        keepingTagEditFragment = new KeepingTagEditFragment();
        bundle = new Bundle();
        bundle.putString("type", "收入");
        keepingTagEditFragment.setArguments(bundle);
        fragmentList.add(keepingTagEditFragment);
        this.fragments = fragmentList;
    }

    @Override
    public final Function1<LayoutInflater, ActivityKeepingTagEditBinding> getInflate() {
        return this.inflate;
    }

    @Override
    public final void init() {
        ((ActivityKeepingTagEditBinding) getBinding()).vp.setAdapter((KeepingTagEditAdapter) this.adapter.getValue());
        // The pager has its adapter before the tabs are linked, and the fragment list is given to
        // the adapter afterwards.
        BaseExtension baseExtension = BaseExtension.INSTANCE;
        TabLayout tabLayout = ((ActivityKeepingTagEditBinding) getBinding()).tl;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tl");
        ViewPager2 viewPager2 = ((ActivityKeepingTagEditBinding) getBinding()).vp;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.vp");
        baseExtension.setupWithViewPager(tabLayout, viewPager2, new TabTitleConfigurator());
        ((KeepingTagEditAdapter) this.adapter.getValue()).set(this.fragments);
        // Without extras, position keeps its value, 0 on a fresh activity, and a missing
        // "position" key also reads as 0; the pager then jumps there without animation.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.position = extras.getInt("position");
        }
        ((ActivityKeepingTagEditBinding) getBinding()).vp.setCurrentItem(this.position, false);
    }

    @Override
    public final void setListeners() {
        ((ActivityKeepingTagEditBinding) getBinding()).ivBack.setOnClickListener(this);
        ((ActivityKeepingTagEditBinding) getBinding()).vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps position matching the visible page, so the add button always uses the page
                // currently shown.
                KeepingTagEditActivity.this.position = position;
            }
        });
        ((ActivityKeepingTagEditBinding) getBinding()).clAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Integer num;
        // A null view matches neither button, so only the click sound plays.
        if (view == null) {
            num = null;
        } else {
            num = Integer.valueOf(view.getId());
        }
        if (num != null && num.intValue() == R.id.iv_back) {
            finish();
        } else if (num != null && num.intValue() == R.id.cl_add) {
            Bundle bundle = new Bundle();
            // The value sent is position plus one as a long, so page 0 ("支出") sends classify 1 and
            // page 1 ("收入") sends 2.
            bundle.putLong("classify", this.position + 1L);
            // Nothing opens if ActivityUtils reports no current activity.
            FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
            if (currentActivity != null) {
                ActivityNavigator.start(currentActivity, KeepingTagAddActivity.class, bundle);
            }
        }
        // Plays after every click, including a back press that has already called finish.
        SoundPoolUtils.INSTANCE.playClick(getActivity());
    }
}

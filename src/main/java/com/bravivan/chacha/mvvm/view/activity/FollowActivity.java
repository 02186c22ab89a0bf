/*
 * Shows two tabs of FollowFragment lists in a ViewPager2, titled with the cached user's name. The
 * constructor builds both fragments, each told its tab by a "type" argument, plus lazy holders for
 * the pager adapter and the starting tab. init binds the adapter, labels the tabs from titles,
 * fills the adapter, and selects the tab given by the "position" extra. titles and fragments line
 * up by index, so tab i shows titles[i] over fragments[i].
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseExtension;
import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.ActivityFollowBinding;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.fragment.FollowFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import globals.AppGlobals;

public final class FollowActivity extends BaseActivity<ActivityFollowBinding> {
    public final FollowInflater inflater = FollowInflater.INSTANCE;
    /**
     * Tab labels; index 0 and index 1 match fragment types 0 and 1.
     */
    public final ArrayList titles = (ArrayList)CollectionsKt.arrayListOf(new String[]{"关注", "粉丝"});
    /**
     * Built once per activity instance in the constructor, in tab order.
     */
    public final ArrayList fragments;
    public final Lazy adapter$delegate;
    public final Lazy initialPosition$delegate;

    @Override
    public final Function1<LayoutInflater, ActivityFollowBinding> getInflate() {
        return inflater;
    }

    public FollowActivity() {
        // One list fragment per tab, selected by the "type" argument
        Fragment[] fragmentArray = new Fragment[2];
        Fragment followingFragment = new FollowFragment();
        Bundle followingArgs = new Bundle();
        // The first tab's fragment gets type 0 and the second gets type 1, each in its own
        // argument bundle.
        followingArgs.putInt("type", 0);
        followingFragment.setArguments(followingArgs);
        fragmentArray[0] = followingFragment;
        Fragment fansFragment = new FollowFragment();
        Bundle fansArgs = new Bundle();
        fansArgs.putInt("type", 1);
        fansFragment.setArguments(fansArgs);
        fragmentArray[1] = fansFragment;
        fragments = (ArrayList)CollectionsKt.arrayListOf(fragmentArray);
        final class AdapterInitializer extends Lambda implements Function0 {
            public AdapterInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseActivity<ActivityFollowBinding> activity = FollowActivity.this.getActivity();
                return new FollowAdapter(activity);
            }
        }
        // The adapter is created on its first getValue in init, once the activity is in use.
        Lazy lazy = (Lazy) LazyKt.lazy(new AdapterInitializer());
        adapter$delegate = lazy;
        final class InitialPositionInitializer extends Lambda implements Function0 {
            public InitialPositionInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle extras = FollowActivity.this.getIntent().getExtras();
                // Missing extras give 0, and a missing key also gives 0 as Bundle.getInt's
                // default, so the first tab opens; a position of 1 opens the second tab.
                return extras == null ? 0 : extras.getInt("position");
            }
        }
        lazy = (Lazy) LazyKt.lazy(new InitialPositionInitializer());
        initialPosition$delegate = lazy;
    }

    @Override
    public final void init() {
        TextView titleView = this.getBinding().tvTitle;
        Bean<UserBean> bean = AppGlobals.userLiveData.getValue();
        UserBean user;
        String name;
        // With no cached user, or a user bean without data, the title is set from null.
        if (bean != null && (user = bean.getData()) != null) {
            name = user.getName();
        } else {
            name = null;
        }
        titleView.setText((CharSequence)name);
        getBinding().vp.setAdapter((FollowAdapter)adapter$delegate.getValue());
        BaseExtension extension = BaseExtension.INSTANCE;
        TabLayout tabLayout = this.getBinding().tl;
        Intrinsics.checkExpressionValueIsNotNull(tabLayout, "binding.tl");
        ViewPager2 viewPager = this.getBinding().vp;
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "binding.vp");
        // Labels tab i with titles[i].
        final class TabTitleBinder extends Lambda implements Function2 {
            public TabTitleBinder() {
                super(2);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                TabLayout.Tab tab = (TabLayout.Tab)p1;
                int i = ((Number)p2).intValue();
                Intrinsics.checkParameterIsNotNull(tab, "tab");
                tab.setText((CharSequence)titles.get(i));
                return Unit.INSTANCE;
            }
        }
        extension.setupWithViewPager(tabLayout, viewPager, new TabTitleBinder());
        ((FollowAdapter)adapter$delegate.getValue()).set(fragments);
        getBinding().vp.setCurrentItem(((Number)initialPosition$delegate.getValue()).intValue());
    }

    @Override
    public final void setListeners() {
        this.getBinding().ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Integer id = v == null ? null : v.getId();
        // Back finishes the screen; the click sound plays for every click.
        if (id != null && id.intValue() == R.id.iv_back) {
            this.finish();
        }
        SoundPoolUtils.INSTANCE.playClick(getActivity());
    }
}

/*
 * Shows a two-page onboarding pager, then opens the main screen. init sets the "guide2" preference
 * and attaches a lazily built adapter to the pager. It then gives the adapter two GuideFragment
 * pages, tagged with index 0 and 1, and both pages share pageListener. When a page invokes
 * pageListener with its index, index 0 moves the pager to the second page and any other index
 * calls toMain. A click on tv_next skips straight to toMain, which starts MainActivity from the
 * current activity and finishes this one.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.utils.ActivityUtils;
import com.melvitix.tools.utils.SharedPreferencesUtils;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.ActivityGuideBinding;
import com.bravivan.chacha.mvvm.view.fragment.GuideFragment;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation.ActivityNavigator;

public final class GuideActivity extends BaseActivity<ActivityGuideBinding> {
    public static final int INITIAL_STATE = 0;

    /**
     * Returned by getInflate so the base class can build the view binding from a LayoutInflater.
     */
    public final BindingInflater inflate = BindingInflater.INSTANCE;
    /**
     * Created on the first getValue call, which happens in init, and the same adapter instance is
     * returned on every later call.
     */
    public final Lazy adapter = LazyKt.lazy(new AdapterProvider());
    public final Function1<Integer, Unit> pageListener = new PageListener();

    /**
     * Kotlin function reference to ActivityGuideBinding.inflate; the constructor arguments give
     * the arity, owner class, method name and JVM signature.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(1, ActivityGuideBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/ActivityGuideBinding;", 0);
        }

        @Override
        public final Object invoke(Object p0) {
            LayoutInflater layoutInflater = (LayoutInflater) p0;
            // Throws a NullPointerException for a null inflater rather than passing null on to
            // inflate.
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return ActivityGuideBinding.inflate(layoutInflater);
        }
    }

    final class AdapterProvider extends Lambda<GuideAdapter> implements Function0<GuideAdapter> {
        AdapterProvider() {
            super(0);
        }

        @Override
        public final GuideAdapter invoke() {
            // The base class supplies the host activity at first use, not while this activity is
            // being constructed.
            BaseActivity<ActivityGuideBinding> activity = GuideActivity.this.getActivity();
            return new GuideAdapter(activity);
        }
    }

    // Runs whenever a guide page's button reports its index.
    final class PageListener extends Lambda<Unit> implements Function1<Integer, Unit> {
        PageListener() {
            super(1);
        }

        @Override
        public final Unit invoke(Integer index) {
            // Unboxing throws if the page reports a null index.
            int intValue = index.intValue();
            // The first page's button turns to the second page; the last page's opens the main screen.
            if (intValue == 0) {
                ((ActivityGuideBinding) getBinding()).vp.setCurrentItem(1);
            } else {
                // Any index other than 0 ends the guide, including 1, the last page.
                toMain();
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Function1<LayoutInflater, ActivityGuideBinding> getInflate() {
        return this.inflate;
    }

    @Override
    public final void init() {
        // Written at the start of init, so the flag is stored once the guide is shown, whether or
        // not the user reaches the main screen.
        SharedPreferencesUtils.INSTANCE.put("guide2", Boolean.TRUE);
        ((ActivityGuideBinding) getBinding()).vp.setAdapter((GuideAdapter) this.adapter.getValue());
        // List order is pager order, and each page's "index" argument equals its position: 0
        // first, then 1.
        ArrayList<Fragment> fragments = new ArrayList<>();
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        fragment.setArguments(bundle);
        fragment.listener = this.pageListener;
        fragments.add(fragment);
        GuideFragment fragment1 = new GuideFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("index", 1);
        fragment1.setArguments(bundle1);
        fragment1.listener = this.pageListener;
        fragments.add(fragment1);
        ((GuideAdapter) this.adapter.getValue()).set(fragments);
    }

    @Override
    public final void setListeners() {
        ((ActivityGuideBinding) getBinding()).tvNext.setOnClickListener(this);
    }

    /**
     * ActivityUtils supplies the current activity as the launch point; if it reports none, no
     * screen is started.
     */
    public final void toMain() {
        FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
        if (currentActivity != null) {
            ActivityNavigator.start(currentActivity, MainActivity.class);
        }
        // Runs even when no current activity was found, so the guide closes in both cases.
        finish();
    }

    @Override
    public void onClick(View view) {
        Integer num;
        // A null view gives a null id, which skips navigation, but the click sound still plays.
        if (view == null) {
            num = null;
        } else {
            num = Integer.valueOf(view.getId());
        }
        if (num != null && num.intValue() == R.id.tv_next) {
            toMain();
        }
        // Plays after every click, including the tv_next case where toMain has already called
        // finish.
        SoundPoolUtils.INSTANCE.playClick(getActivity());
    }
}

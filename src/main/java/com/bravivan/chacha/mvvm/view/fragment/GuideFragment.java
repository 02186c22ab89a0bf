/*
 * Shows one page of an introductory guide, with its content chosen by an integer "index" read from
 * the fragment arguments. init fills the texts, the image and the indicator views from that index.
 * Index 1 selects one set of content; any other value, including a missing argument, selects the
 * other. Tapping tvNext reports the index to the listener set by the host and plays a click sound.
 */
package com.bravivan.chacha.mvvm.view.fragment;

import android.os.BaseBundle;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.melvitix.tools.base.BaseFragment;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.FragmentGuideBinding;
import com.bravivan.chacha.mvvm.view.widget.SupportImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuideFragment extends BaseFragment<FragmentGuideBinding> {
    public final GuideFragmentInflater inflate = GuideFragmentInflater.INSTANCE;
    /**
     * The index is read lazily on first use, so the arguments must be set before init or onClick
     * runs; without arguments the index stays null.
     */
    public final Lazy index$delegate = LazyKt.lazy(new GuideFragmentIndexProvider());
    /**
     * Set by the host; when it is null, the next button only plays the sound.
     */
    public Function1<? super Integer, Unit> listener;

    @Override
    public final void init() {
        ((FragmentGuideBinding) getBinding()).tv1.setText(Intrinsics.areEqual(getIndex(), 1) ? "养成你的茶茶" : "记录你的收支");
        ((FragmentGuideBinding) getBinding()).tv2.setText(Intrinsics.areEqual(getIndex(), 1) ? "打造独特个性茶茶，带着你的茶茶外出探险。" : "快速记账、数据统计、资产管理。");
        SupportImageView supportImageView = ((FragmentGuideBinding) getBinding()).iv;
        // Both resource ids are kept on the view, in legacyImageRes and imageRes. The API-level
        // check below picks which of them is shown now.
        int defaultImage = Intrinsics.areEqual(getIndex(), 1) ? 2131493028 : 2131493026;
        int supportedImage;
        if (Intrinsics.areEqual(getIndex(), 1)) {
            supportedImage = 2131493027;
        } else {
            supportedImage = 2131493025;
        }
        supportImageView.legacyImageRes = defaultImage;
        supportImageView.imageRes = supportedImage;
        // Android 8.0 and newer show the second image
        supportImageView.setImageResource(Build.VERSION.SDK_INT >= 26 ? supportedImage : defaultImage);
        ((FragmentGuideBinding) getBinding()).v1.setVisibility(Intrinsics.areEqual(getIndex(), 1) ? View.GONE : View.VISIBLE);
        ((FragmentGuideBinding) getBinding()).v3.setVisibility(Intrinsics.areEqual(getIndex(), 1) ? View.VISIBLE : View.GONE);
        ((FragmentGuideBinding) getBinding()).tvNext.setText(Intrinsics.areEqual(getIndex(), 1) ? "开始记账" : "下一步");
    }

    @Override
    public final void onClick(View view) {
        // A null view or any id other than tvNext skips the callback, but the click sound still
        // plays for every click.
        Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
        if (valueOf != null && valueOf.intValue() == R.id.tvNext) {
            Integer index = getIndex();
            // A null index means the fragment had no arguments, and the listener is then not
            // called.
            if (index != null) {
                index.intValue();
                Function1<? super Integer, Unit> function1 = this.listener;
                if (function1 != null) {
                    function1.invoke(index);
                }
            }
        }
        SoundPoolUtils.INSTANCE.playClick(getRequireContext());
    }

    @Override
    public final Function1<LayoutInflater, FragmentGuideBinding> getInflate() {
        return this.inflate;
    }

    public final Integer getIndex() {
        return (Integer) this.index$delegate.getValue();
    }

    @Override
    public final void setListeners() {
        ((FragmentGuideBinding) getBinding()).tvNext.setOnClickListener(this);
    }

    private final class GuideFragmentIndexProvider extends Lambda implements Function0 {
        GuideFragmentIndexProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            BaseBundle arguments = GuideFragment.this.getArguments();
            // If arguments exist but have no "index" key, getInt returns 0, which shows the non-1
            // page.
            return arguments == null ? null : Integer.valueOf(arguments.getInt("index"));
        }
    }
}

/*
 * Shows a back button and a 2023 annual report entry. The base activity builds the binding through
 * ReportInflater, and setListeners routes both views to onClick. There, back finishes the activity
 * and the report view opens AnnualReportCoverActivity from the current foreground activity. Each
 * click, matched or not, plays the click sound.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bravivan.chacha.R;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.utils.ActivityUtils;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.ActivityReportBinding;

import navigation.ActivityNavigator;

import kotlin.jvm.functions.Function1;

public final class ReportActivity extends BaseActivity<ActivityReportBinding> {
    /**
     * Shared singleton returned by getInflate, so the base class can inflate
     * ActivityReportBinding.
     */
    public final ReportInflater inflateFunction = ReportInflater.INSTANCE;

    @Override
    public final Function1<LayoutInflater, ActivityReportBinding> getInflate() {
        return this.inflateFunction;
    }

    @Override
    public final void init() {
    }

    @Override
    public final void setListeners() {
        ((ActivityReportBinding) getBinding()).ivBack.setOnClickListener(this);
        ((ActivityReportBinding) getBinding()).ivAnnualReport2023.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Integer num = null;
        if (v == null) {
            num = null;
        } else {
            num = Integer.valueOf(v.getId());
        }
        // A null view gives a null id, which matches no branch but still plays the click sound.
        if (num != null && num.intValue() == R.id.iv_back) {
            finish();
        } else if (num != null && num.intValue() == R.id.iv_annual_report_2023) {
            FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
            // Navigation is skipped when ActivityUtils reports no current activity.
            if (currentActivity != null) {
                ActivityNavigator.start(currentActivity, AnnualReportCoverActivity.class);
            }
        }
        SoundPoolUtils.INSTANCE.playClick(getActivity());
    }
}

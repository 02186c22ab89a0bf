/*
 * Hosts three statistic pages (detail, chart, calendar) in one container under a three-tab bar.
 * init selects page 0; clicks on the tab views route to selectTab, which restyles every tab and
 * asks FragmentUtils to show the chosen fragment. currentIndex is the only state the tab logic
 * keeps.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseFragment;
import com.melvitix.tools.utils.FragmentUtils;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.ActivityStatisticBinding;
import com.bravivan.chacha.mvvm.view.fragment.StatisticCalendarFragment;
import com.bravivan.chacha.mvvm.view.fragment.StatisticChartFragment;
import com.bravivan.chacha.mvvm.view.fragment.StatisticDetailFragment;

import java.util.ArrayList;

public final class StatisticActivity extends BaseActivity<ActivityStatisticBinding> {

    public final ActivityStatisticInflater inflater = ActivityStatisticInflater.INSTANCE;

    @Override
    public final kotlin.jvm.functions.Function1<LayoutInflater, ActivityStatisticBinding> getInflate() {
        return inflater;
    }

    /**
     * Field initializers run in order, so this list exists before fragmentUtils receives it; each
     * fragment's list position is the tab index selectTab uses.
     */
    public final ArrayList fragmentList = (ArrayList) kotlin.collections.CollectionsKt.arrayListOf(new BaseFragment[]{
            new StatisticDetailFragment(),
            new StatisticChartFragment(),
            new StatisticCalendarFragment()
    });
    public final FragmentUtils fragmentUtils = new FragmentUtils(
            getSupportFragmentManager(), fragmentList, R.id.flContainer);
    /**
     * -1 matches no tab, so the first selectTab(0) always goes through.
     */
    public int currentIndex = -1;

    @Override
    public final void init() {
        selectTab(0);
    }

    public final void selectTab(int index) {
        // Reselecting the current tab does nothing: no restyle and no fragment switch.
        if (currentIndex != index) {
            // Each tab takes the first resource of its pair when it is the selected index and the
            // second otherwise, so for index 0, 1 or 2 exactly one tab looks selected.
            getBinding().ivDetail
                    .setImageResource(index == 0 ?
                            2131493243 :
                            2131493242);
            getBinding().tvDetail
                    .setTextColor(ContextCompat.getColor(getActivity(),
                            index == 0 ? 2131034133 : 2131034143));
            getBinding().ivChart
                    .setImageResource(index == 1 ? 2131493241 : 2131493240);
            getBinding().tvChart
                    .setTextColor(ContextCompat.getColor(getActivity(),
                            index == 1 ? 2131034133 : 2131034143));
            getBinding().ivCalendar
                    .setImageResource(index == 2 ? 2131493239 : 2131493238);
            getBinding().tvCalendar
                    .setTextColor(ContextCompat.getColor(getActivity(),
                            index == 2 ? 2131034133 : 2131034143));
            fragmentUtils.switchFragment(index);
            // Stored only after the switch, so a repeat call with the same index is skipped.
            currentIndex = index;
        }
    }

    @Override
    public final void setListeners() {
        getBinding().vDetail.setOnClickListener(this);
        getBinding().vChart.setOnClickListener(this);
        getBinding().vCalendar.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Integer id = view == null ? null : view.getId();
        if (id != null && id == R.id.vDetail) {
            selectTab(0);
        } else if (id != null && id == R.id.vChart) {
            selectTab(1);
        } else if (id != null && id == R.id.vCalendar) {
            selectTab(2);
        }
        // Runs for every click, including views that match no tab id.
        SoundPoolUtils.INSTANCE.playClick(getActivity());
    }
}

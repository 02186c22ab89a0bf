/*
 * Thin subclass of the library's multi-type RecyclerView adapter that only passes its activity to
 * the base constructor; all item handling comes from the base.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ActivityStatisticChartCategoryDetailBinding;

public final class StatisticChartCategoryDetailAdapter
        extends BaseMultipleRecyclerViewAdapter {

    public StatisticChartCategoryDetailAdapter(
            BaseActivity<ActivityStatisticChartCategoryDetailBinding> activity) {
        super(activity);
    }

}

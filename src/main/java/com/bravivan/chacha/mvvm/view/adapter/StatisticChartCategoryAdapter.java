/*
 * Binds one row of the chart's category breakdown from a CategoryItem that holds a tag, a colour
 * and an amount. Each row shows the tag's icon and name, the amount formatted by
 * DecimalUtils.toRMB, a bar in pv filled in proportion to maxValue, and a whole-number share of
 * totalValue. The caller sets maxValue and totalValue to match the current item list before rows
 * are bound, since every row divides by them.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melvitix.tools.R;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.app.utils.DecimalUtils;
import com.bravivan.chacha.databinding.ItemStatisticChartCategoryBinding;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 统计图表 分类列表
 */
public final class StatisticChartCategoryAdapter extends
        BaseRecyclerViewAdapter<ItemStatisticChartCategoryBinding, StatisticChartCategoryAdapter.CategoryItem> {

    /**
     * The largest item value sets the full-length bar and the sum of values sets 100%; both start
     * at 0 and are read at every bind.
     */
    public float maxValue = 0f; //最大金额
    public float totalValue = 0f; //总金额


    @Override
    public void onBind(final ItemStatisticChartCategoryBinding binding, final CategoryItem t, final int position) {
        binding.iv.setImageBitmap(t.tag.getIconByBitmap(getContext()));
        binding.tvTag.setText(t.tag.getName());
        // The float is turned into text first, e.g. 12.5f becomes "12.5", before toRMB formats it.
        String price = DecimalUtils.INSTANCE.toRMB(String.valueOf(t.value));
        binding.tvMoney.setText(price);
        // Fill fraction for the bar, e.g. value 30 with maxValue 120 gives 0.25; the item colour
        // fills the bar and transparent is passed as the second colour.
        float masterFactor = t.value / maxValue;
        binding.pv.update(masterFactor, t.color, ContextCompat.getColor(binding.pv.getContext(), R.color.transparent));
        // The cast truncates, e.g. 30 / 90 * 100 = 33.3 shows "33%", so the rows' percentages can
        // add up to less than 100.
        binding.tvPercentage.setText((int) (t.value / totalValue * 100) + "%");
        onClick(binding.getRoot(), binding, t, position);
    }

    @Override
    public ItemStatisticChartCategoryBinding onCreateViewBinding(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToRoot
    ) {
        return ItemStatisticChartCategoryBinding.inflate(inflater, parent, attachToRoot);
    }

    public StatisticChartCategoryAdapter(final Context context) {
        super(context);
    }


    /**
     * Plain value holder for one category row.
     */
    public final static class CategoryItem {

        /** 分类标签 */
        public KeepingTagBean tag;
        /** 色值 */
        public int color;
        /** 数值 */
        public float value;

        public CategoryItem(final KeepingTagBean tag, final int color, final float value) {
            this.tag = tag;
            this.color = color;
            this.value = value;
        }

        @NonNull
        @Override
        public String toString() {
            return "Item(" +
                    "tag=" + tag +
                    ", color=" + color +
                    ", value=" + value +
                    ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CategoryItem)) return false;
            CategoryItem item = (CategoryItem) o;
            if (!Intrinsics.areEqual(tag, item.tag)) return false;
            if (color != item.color) return false;
            // Float.valueOf boxing compares bit patterns, so NaN equals NaN and 0.0 differs from
            // -0.0, matching the floatToIntBits used in hashCode.
            if (!Intrinsics.areEqual(Float.valueOf(value), Float.valueOf(item.value))) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines tag, colour and value bits, the same three fields equals compares.
            int result = tag.hashCode();
            result = 31 * result + color;
            result = 31 * result + Float.floatToIntBits(value);
            return result;
        }

    }


}

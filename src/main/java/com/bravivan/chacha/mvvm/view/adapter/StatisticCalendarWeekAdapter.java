/*
 * Binds one day cell of the statistics calendar from a DayItem holding a date, an optional hint
 * label and that day's bookkeeping entries. onBind picks the cell background from bgColors and the
 * text colours from textColors using three tests: whether the cell is selected, whether it has an
 * entry list, and whether it is a real date no later than today. It also sums the entries into an
 * expenditure total (classify id 1) and an income total (classify id 2). selectPosition keeps at
 * most one selected index and redraws only the rows it touches.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melvitix.tools.R;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.utils.TimeUtils;
import com.bravivan.chacha.app.utils.DecimalUtils;
import com.bravivan.chacha.databinding.ItemStatisticCalendarWeekBinding;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * 统计日历适配器
 * @property selectedPosition Int? 选中的位置
 */
public final class StatisticCalendarWeekAdapter extends BaseRecyclerViewAdapter<ItemStatisticCalendarWeekBinding, StatisticCalendarWeekAdapter.DayItem> {

    /**
     * Index of the highlighted cell, or null for none; selectPosition redraws the old and new
     * cells when it changes this, and writing the field directly skips those redraws.
     */
    public Integer selectedPosition;

    /** 背景颜色 */
    public final Integer[] bgColors = new Integer[]{
            R.color.transparent,
            2131165459,
            2131165469,
            2131165465
    };
    /** 文本颜色 */
    public final Integer[] textColors = new Integer[]{
            2131034148,
            2131034120,
            com.bravivan.chacha.R.color.white
    };

    public StatisticCalendarWeekAdapter(final Context context) {
        super(context);
    }

    /** 选中item */
    public final void selectPosition(final Integer position) {
        // Intrinsics.areEqual compares the nullable Integers by value, so selecting the already
        // selected index, or passing null twice, redraws nothing; selecting 3 while 5 is selected
        // redraws row 5 and then row 3.
        if (!Intrinsics.areEqual(selectedPosition, position)) {
            Integer oldPosition = selectedPosition;
            selectedPosition = position;
            if (oldPosition != null) {
                // The old row is redrawn so it drops the selected background and white text; with
                // selectPosition(null) this is the only redraw.
                notifyItemChanged(oldPosition);
            }
            if (selectedPosition != null) {
                notifyItemChanged(selectedPosition);
            }
        }
    }

    /**
     * Selection, entries and date are all read on every bind, so colours depend on
     * selectedPosition at bind time and never on earlier state of a recycled view.
     */
    @Override
    public void onBind(final ItemStatisticCalendarWeekBinding binding, final DayItem t, final int position) {
        // The hint label and group g at the end of this method use opposite visibility, so a cell
        // shows either its hint or g, never both.
        binding.tvWeek.setText(t.hint);
        binding.tvWeek.setVisibility(t.hint == null ? View.GONE : View.VISIBLE);
        // Upper bound from TimeUtils.getEndTimeByDay for the current date; any cell dated later
        // than this is not treated as a real day for the background.
        long todayTime = TimeUtils.INSTANCE.getEndTimeByDay(new Date()).getTime();
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence month - 1; only year, month and day are set, so
        // hour, minute and second stay at the current clock time.
        calendar.set(t.year, t.month - 1, t.day);
        long currentTime = calendar.getTimeInMillis();
        // True when the cell's instant is not before the epoch and not after todayTime; a future
        // date in the visible range gives false.
        boolean isRealDay = 0 <= currentTime && currentTime <= todayTime;
        // Chosen in order: selected cell uses bgColors[3]; otherwise a non-null keepingList, even
        // an empty one, uses bgColors[2]; otherwise a real day up to today uses bgColors[1];
        // anything else bgColors[0].
        binding.cl.setBackgroundResource(
                selectedPosition == null || selectedPosition != position
                        ?
                        (t.keepingList == null
                                ? (t.isReal && isRealDay ? bgColors[1] : bgColors[0])
                                : bgColors[2])
                        : bgColors[3]
        );
        // Selected cells use textColors[2] (white); other cells use textColors[1] when isReal and
        // textColors[0] when not; the same rule repeats for the expenditure and income labels.
        binding.tvDay.setTextColor(ContextCompat.getColor(getContext(),
                selectedPosition == null || selectedPosition != position
                        ? (t.isReal ? textColors[1] : textColors[0])
                        : textColors[2]
        ));
        binding.tvDay.setText(String.valueOf(t.day));
        binding.tvExpenditure.setTextColor(ContextCompat.getColor(getContext(),
                selectedPosition == null || selectedPosition != position
                        ? (t.isReal ? textColors[1] : textColors[0])
                        : textColors[2]
        ));
        List<KeepingDetailBean> list = t.keepingList;
        // Sums getMoney of entries with classify id 1, parsed as BigDecimal; e.g. entries "12.5"
        // and "3" with id 1 and "100" with id 2 give 15.5 here, and an empty list gives 0 through
        // orElse, while a null list gives null and empty text.
        BigDecimal expenditure = list == null ? null : BigDecimal.valueOf(0).add(list.stream().map((Function<KeepingDetailBean, BigDecimal>) value -> value.getKeepingBean().getClassifyId() == 1 ? new BigDecimal(value.getKeepingBean().getMoney()) : BigDecimal.ZERO).reduce(BigDecimal::add).orElse(new BigDecimal(0)));
        binding.tvExpenditure.setText(expenditure == null ? "" : DecimalUtils.INSTANCE.toRMB(expenditure.toString()));
        binding.tvIncome.setTextColor(ContextCompat.getColor(getContext(),
                selectedPosition == null || selectedPosition != position
                        ? (t.isReal ? textColors[1] : textColors[0])
                        : textColors[2]
        ));
        List<KeepingDetailBean> list1 = t.keepingList;
        // Same sum restricted to classify id 2; for the example above this gives 100.
        BigDecimal income = list1 == null ? null : BigDecimal.valueOf(0).add(list1.stream().map((Function<KeepingDetailBean, BigDecimal>) value -> value.getKeepingBean().getClassifyId() == 2 ? new BigDecimal(value.getKeepingBean().getMoney()) : BigDecimal.ZERO).reduce(BigDecimal::add).orElse(new BigDecimal(0)));
        binding.tvIncome.setText(income == null ? "" : DecimalUtils.INSTANCE.toRMB(income.toString()));
        binding.g.setVisibility(t.hint == null ? View.VISIBLE : View.GONE);
        // Reports the whole cell to the inherited onClick together with this item and position.
        onClick(binding.getRoot(), binding, t, position);
    }

    @Override
    public ItemStatisticCalendarWeekBinding onCreateViewBinding(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        return ItemStatisticCalendarWeekBinding.inflate(inflater, parent, attachToRoot);
    }


    /**
     * Plain value holder for one calendar cell, with field-by-field toString, equals and hashCode.
     */
    public final static class DayItem {

        public String hint = null;
        public int year = 1970; //年
        public int month = 1;   //月
        public int day = 1;     //日
        public List<KeepingDetailBean> keepingList = null;   //这一天的记账内容
        public boolean isReal = false;  //是否是真实可用的日期

        /** defaults 的每一位为 1 时，对应参数取默认值 */
        public DayItem(
                String hint,
                int year,
                int month,
                int day,
                List<KeepingDetailBean> keepingList,
                boolean isReal,
                int defaults
        ) {
            // Each set bit of defaults replaces one argument with the field default: 1 hint, 2
            // year, 4 month, 8 day, 0x10 keepingList, 0x20 isReal; e.g. defaults 0x11 keeps the
            // date and isReal from the arguments but sets hint and keepingList to null.
            this.hint = (defaults & 1) != 0 ? null : hint;
            this.year = (defaults & 2) != 0 ? 1970 : year;
            this.month = (defaults & 4) != 0 ? 1 : month;
            this.day = (defaults & 8) != 0 ? 1 : day;
            this.keepingList = (defaults & 0x10) != 0 ? null : keepingList;
            this.isReal = (defaults & 0x20) != 0 ? false : isReal;
        }

        public DayItem() {
            // 63 sets all six bits, so the zero arguments are ignored and the item becomes year
            // 1970, month 1, day 1 with no hint, no list and isReal false.
            this(null, 0, 0, 0, null, false, 63);
        }

        @NonNull
        @Override
        public String toString() {
            return "Item(" +
                    "hint=" + hint +
                    ", year=" + year +
                    ", month=" + month +
                    ", day=" + day +
                    ", list=" + keepingList +
                    ", real=" + isReal +
                    ')';
        }

        @Override
        public boolean equals(Object o) {
            // Two items are equal only when all six fields match, hint and keepingList compared by
            // value with null allowed.
            if (this == o) return true;
            if (!(o instanceof DayItem)) return false;
            DayItem item = (DayItem) o;
            if (!Intrinsics.areEqual(hint, item.hint)) return false;
            if (year != item.year) return false;
            if (month != item.month) return false;
            if (day != item.day) return false;
            if (!Intrinsics.areEqual(keepingList, item.keepingList)) return false;
            return isReal == item.isReal;
        }

        @Override
        public int hashCode() {
            // Combines the same six fields equals compares, with 0 for a null hint or list, so
            // equal items hash alike.
            int result = hint == null ? 0 : hint.hashCode();
            result = 31 * result + year;
            result = 31 * result + month;
            result = 31 * result + day;
            result = 31 * result + (keepingList != null ? keepingList.hashCode() : 0);
            result = 31 * result + (isReal ? 1 : 0);
            return result;
        }

    }


}

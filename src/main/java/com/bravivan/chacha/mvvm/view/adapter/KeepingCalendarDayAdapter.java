/*
 * Renders one day cell of a calendar grid. onCreateViewBinding inflates the cell, and onBind fills
 * it from a DayItem. The cell whose date has the same year, month and day as calendarItem gets the
 * highlight background and the third text color. Every other cell picks its text color from its
 * real flag. DayItem is a small value holder with field-by-field equals and hashCode, and its
 * masked constructor lets callers fall back to defaults for chosen fields.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.R;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemKeepingCalendarDayBinding;
import com.bravivan.chacha.mvvm.model.bean.CalendarItemBean;

import java.util.Objects;

public final class KeepingCalendarDayAdapter extends BaseRecyclerViewAdapter {
    public final CalendarItemBean calendarItem;
    /**
     * Index 1 is used only for the cell matching calendarItem; index 0 is used for every other
     * cell.
     */
    public final Integer[] backgroundRes;
    /**
     * Index 2 is for the matching day, index 1 for a real item on any other day, and index 0 for
     * the rest.
     */
    public final Integer[] textColorRes;

    /**
     * Data for one cell: a null time leaves the cell without a date, and a non-null hint replaces
     * the day number as its label.
     */
    public static final class DayItem {
        public CalendarItemBean time;
        public boolean real;
        public String hint;

        // Bits 1, 2 and 4 of mask replace time, real and hint with their defaults
        public DayItem(CalendarItemBean time, boolean real, String hint, int mask) {
            // The parameters are overwritten before the fields are assigned, so the fields get the
            // defaulted values; for example, DayItem(t, true, "x", 2) keeps t and "x" but stores
            // real as false.
            time = (mask & 1) != 0 ? null : time;
            real = (mask & 2) != 0 ? false : real;
            hint = (mask & 4) != 0 ? null : hint;
            this.time = time;
            this.real = real;
            this.hint = hint;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Item(time=");
            builder.append(this.time);
            builder.append(", real=");
            builder.append(this.real);
            builder.append(", hint=");
            return builder.append(this.hint).append(')').toString();
        }

        public DayItem() {
            // Mask 7 sets all three bits, so the result is time null, real false and hint null,
            // whatever the first three arguments are.
            this(null, false, null, 7);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof DayItem)) {
                return false;
            }
            DayItem other = (DayItem)object;
            // Objects.equals counts two null times or hints as equal, so two empty cells with the
            // same real flag compare equal.
            if (!Objects.equals(this.time, other.time)) {
                return false;
            }
            if (this.real != other.real) {
                return false;
            }
            if (!Objects.equals(this.hint, other.hint)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            CalendarItemBean time = this.time;
            // The hash uses the same three fields as equals, folded with 31: for time null, real
            // true and hint null it is (0 * 31 + 1) * 31 + 0 = 31.
            int hashCode = (time == null ? 0 : time.hashCode()) * 31;
            boolean real = this.real;
            boolean realHash = real;
            if (real) {
                realHash = true;
            }
            int result = (hashCode + (realHash ? 1 : 0)) * 31;
            String hint = this.hint;
            return result + (hint != null ? hint.hashCode() : 0);
        }
    }
    public KeepingCalendarDayAdapter(Context context, CalendarItemBean time) {
        super(context);
        this.calendarItem = time;
        this.backgroundRes = new Integer[]{R.color.transparent, 2131165465};
        this.textColorRes = new Integer[]{2131034148, 2131034120, 2131034216};
    }

    @Override
    public final void onBind(ViewBinding viewBinding, Object object, int position) {
        ItemKeepingCalendarDayBinding binding = (ItemKeepingCalendarDayBinding)viewBinding;
        DayItem item = (DayItem)object;
        CalendarItemBean time = item.time;
        // Only year, month and day are compared, and a null time never matches, so an empty cell
        // is never highlighted.
        boolean sameDay = time != null && this.calendarItem.getYear() == time.getYear() && this.calendarItem.getMonth() == time.getMonth() && this.calendarItem.getDay() == time.getDay();
        View v = binding.v;
        v.setBackgroundResource(sameDay ? this.backgroundRes[1] : this.backgroundRes[0]);
        Context context = this.getContext();
        // The matching day takes precedence over real, so a real item on that day still gets
        // textColorRes[2].
        binding.tv.setTextColor(ContextCompat.getColor(context, sameDay ? this.textColorRes[2] : (item.real ? this.textColorRes[1] : this.textColorRes[0])));
        TextView tv = binding.tv;
        String text = item.hint;
        // A hint, when set, is shown in place of the day number.
        if (text == null) {
            text = String.valueOf(time != null ? Integer.valueOf(time.getDay()) : null);
        }
        tv.setText(text);
        ConstraintLayout root = binding.getRoot();
        // This runs last, after the cell is filled, and receives the same item and position.
        this.onClick(root, binding, item, position);
    }

    @Override
    public final ViewBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        ItemKeepingCalendarDayBinding binding = ItemKeepingCalendarDayBinding.inflate(layoutInflater, viewGroup, attachToRoot);
        return binding;
    }
}

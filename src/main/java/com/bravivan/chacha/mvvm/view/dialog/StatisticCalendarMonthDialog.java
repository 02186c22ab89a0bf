/*
 * Shows a month calendar in a dimmed dialog by embedding a calendar fragment in its own child
 * container and relaying the date that fragment reports. Year and month are resolved lazily from
 * the arguments on first use in init, so arguments must be set before the dialog is shown. The
 * month is 1-based. The chosen date reaches onDateSelected, and the fragment's flag decides
 * whether the dialog then closes.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.melvitix.tools.base.BaseDialogFragment;
import com.bravivan.chacha.R;
import com.bravivan.chacha.databinding.DialogStatisticCalendarMonthBinding;
import com.bravivan.chacha.mvvm.view.fragment.StatisticCalendarDialogFragment;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class StatisticCalendarMonthDialog extends BaseDialogFragment<DialogStatisticCalendarMonthBinding> {
    public final StatisticCalendarMonthInflater bindingInflater = StatisticCalendarMonthInflater.INSTANCE;
    /**
     * Captured at construction, so the fallback year and month are those of when the dialog object
     * was created, not when it is shown.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final Lazy month;
    public Function3<? super Integer, ? super Integer, ? super Integer, Unit> onDateSelected;
    public final Lazy year;

    public StatisticCalendarMonthDialog() {
        final class YearProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Integer num;
                Bundle arguments = StatisticCalendarMonthDialog.this.getArguments();
                // Bundle.getInt returns 0 for a missing key, so this test is null only when there
                // are no arguments. In that case the current year, Calendar field 1 (YEAR), is
                // used.
                if ((arguments == null ? null : Integer.valueOf(arguments.getInt("year"))) != null) {
                    num = Integer.valueOf(arguments.getInt("year"));
                } else {
                    num = null;
                }
                return Integer.valueOf(num == null ? StatisticCalendarMonthDialog.this.calendar.get(1) : num.intValue());
            }

            public YearProvider() {
                super(0);
            }
        }
        this.year = (Lazy) kotlin.LazyKt.lazy(new YearProvider());
        final class MonthProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Integer num;
                Bundle arguments = StatisticCalendarMonthDialog.this.getArguments();
                if ((arguments == null ? null : Integer.valueOf(arguments.getInt("month"))) != null) {
                    num = Integer.valueOf(arguments.getInt("month"));
                } else {
                    num = null;
                }
                // Calendar field 2 is MONTH, which counts from 0, so adding 1 gives 1 to 12; in
                // March get(2) is 2 and the month becomes 3. As with the year, a bundle without
                // the key gives 0 rather than this fallback.
                return Integer.valueOf(num == null ? StatisticCalendarMonthDialog.this.calendar.get(2) + 1 : num.intValue());
            }

            public MonthProvider() {
                super(0);
            }
        }
        this.month = (Lazy) kotlin.LazyKt.lazy(new MonthProvider());
    }

    @Override
    public Function1<LayoutInflater, DialogStatisticCalendarMonthBinding> getInflate() {
        return this.bindingInflater;
    }

    @Override
    public void init() {
        setDimAmount(0.8f);
        // The calendar lives in the child fragment manager, so it belongs to this dialog and goes
        // into the dialog layout's fcv container.
        FragmentTransaction transition = getChildFragmentManager().beginTransaction();
        StatisticCalendarDialogFragment calendarFragment = new StatisticCalendarDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putInt("year", ((Number) this.year.getValue()).intValue());
        bundle.putInt("month", ((Number) this.month.getValue()).intValue());
        calendarFragment.setArguments(bundle);
        // Forwards the picked date; the last argument tells whether the dialog should close
        final class DateSelectedListener extends Lambda implements Function4 {
            @Override
            public final Object invoke(Object selectedYear, Object selectedMonth, Object selectedDay, Object shouldDismiss) {
                int yearValue = ((Number) selectedYear).intValue();
                int monthValue = ((Number) selectedMonth).intValue();
                int dayValue = ((Number) selectedDay).intValue();
                boolean dismissValue = (Boolean) shouldDismiss;
                // The field is read at call time, so a callback assigned after init still receives
                // dates. With none set, the date is dropped but the dismiss flag still applies.
                Function3<? super Integer, ? super Integer, ? super Integer, Unit> function3 = StatisticCalendarMonthDialog.this.onDateSelected;
                if (function3 != null) {
                    function3.invoke(yearValue, monthValue, dayValue);
                }
                if (dismissValue) {
                    StatisticCalendarMonthDialog.this.dismiss();
                }
                return Unit.INSTANCE;
            }

            public DateSelectedListener() {
                super(4);
            }
        }
        calendarFragment.dateSelectedListener = new DateSelectedListener();
        // Committing now attaches the fragment before init returns. The state-loss variant does
        // not throw if the host state was already saved, but then this transaction is not
        // restored.
        transition.add(R.id.fcv, calendarFragment).commitNowAllowingStateLoss();
    }

    /**
     * No views of this dialog get listeners; all input arrives through the embedded fragment's
     * callback.
     */
    @Override
    public void setListeners() {
    }

    @Override
    public void onClick(View view) {
    }
}

/*
 * Day-cell click callback for the keeping calendar. It receives the clicked view, binding, day
 * item and position. It forwards the day item to the calendar adapter's onDayClick listener when
 * one is set, then plays the click sound using the day adapter's context.
 */
package app.betting.detail;

import android.view.View;

import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.ItemKeepingCalendarDayBinding;
import com.bravivan.chacha.mvvm.view.adapter.KeepingCalendarAdapter;
import com.bravivan.chacha.mvvm.view.adapter.KeepingCalendarDayAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CalendarDayClickHandler extends Lambda implements Function4 {
    public final KeepingCalendarAdapter $calendarAdapter;
    public final KeepingCalendarDayAdapter $dayAdapter;

    public CalendarDayClickHandler(KeepingCalendarAdapter keepingCalendarAdapter, KeepingCalendarDayAdapter keepingCalendarDayAdapter) {
        super(4);
        this.$calendarAdapter = keepingCalendarAdapter;
        this.$dayAdapter = keepingCalendarDayAdapter;
    }

    @Override
    public final Object invoke(Object view, Object binding, Object data, Object position) {
        View itemView = (View) view;
        ItemKeepingCalendarDayBinding itemKeepingCalendarDayBinding = (ItemKeepingCalendarDayBinding) binding;
        KeepingCalendarDayAdapter.DayItem dayItem = (KeepingCalendarDayAdapter.DayItem) data;
        ((Number) position).intValue();
        // A null binding or day item throws here, before any listener runs or any sound plays.
        Intrinsics.checkNotNullParameter(itemKeepingCalendarDayBinding, "binding");
        Intrinsics.checkNotNullParameter(dayItem, "data");
        Function1 onDayClick = this.$calendarAdapter.getOnDayClick();
        // With no listener set, the click is not forwarded, but the sound below still plays.
        if (onDayClick != null) {
            onDayClick.invoke(dayItem);
        }
        SoundPoolUtils.INSTANCE.playClick(this.$dayAdapter.getContext());
        return Unit.INSTANCE;
    }
}

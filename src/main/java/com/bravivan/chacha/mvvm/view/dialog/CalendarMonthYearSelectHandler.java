/*
 * Forwards a picked date to the owning dialog. The first three arguments are unboxed and handed,
 * in the same order, to onDateSelected if it is non-null. The fourth, a Boolean, decides whether
 * the dialog is then dismissed.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class CalendarMonthYearSelectHandler extends Lambda implements Function4 {
    public final StatisticCalendarMonthAndYearDialog dialog;

    public CalendarMonthYearSelectHandler(StatisticCalendarMonthAndYearDialog statisticCalendarMonthAndYearDialog) {
        super(4);
        this.dialog = statisticCalendarMonthAndYearDialog;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        Function3 listener = this.dialog.onDateSelected;
        if (listener != null) {
            listener.invoke(Integer.valueOf(intValue), Integer.valueOf(intValue2), Integer.valueOf(intValue3));
        }
        // A false flag keeps the dialog open after reporting, so the listener may fire several
        // times for one dialog.
        if (booleanValue) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}

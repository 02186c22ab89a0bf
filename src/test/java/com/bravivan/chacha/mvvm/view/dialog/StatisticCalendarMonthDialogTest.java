/*
 * Opens the month picker dialog with the current year and month as arguments, finds the
 * RecyclerView on its first child page, checks which months are enabled, then taps the first row.
 * The onDateSelected lambda stores each reported type, year and month, so the assertions can count
 * the calls and read their values.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivan.chacha.R;
import com.melvitix.tools.utils.SharedPreferencesUtils;
import com.bravivan.chacha.mvvm.view.adapter.StatisticCalendarAdapter;
import com.bravivan.chacha.mvvm.view.fragment.StatisticCalendarDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** Statistics: the month picker lists the year's months, future ones disabled, and reports the tapped one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatisticCalendarMonthDialogTest {

    @Test
    public void monthPickerEnablesPastMonthsAndReportsTheTappedMonth() {
        SharedPreferencesUtils.INSTANCE.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to get the 1 to 12 value the dialog's
        // arguments carry; January is 0 + 1 = 1.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        List<int[]> picked = new ArrayList<>();
        StatisticCalendarMonthDialog dialog = new StatisticCalendarMonthDialog();
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", month);
        dialog.setArguments(args);
        dialog.onDateSelected = (type, y, m) -> {
            picked.add(new int[]{type, y, m});
            return Unit.INSTANCE;
        };
        dialog.show(activity.getSupportFragmentManager());
        // show only queues the fragment transaction, and idling the main looper runs it, so the
        // child page and its views exist before the lookup below.
        shadowOf(Looper.getMainLooper()).idle();

        StatisticCalendarDialogFragment page = (StatisticCalendarDialogFragment) dialog.getChildFragmentManager().getFragments().get(0);
        RecyclerView rv = page.requireView().findViewById(R.id.rv);
        StatisticCalendarAdapter adapter = (StatisticCalendarAdapter) rv.getAdapter();
        assertEquals(12, adapter.getItemCount());
        // Index 11 is December, enabled only when the current month is December. For example, with
        // month 5, index 11 must be disabled and index 4 enabled.
        assertEquals(month == 12, adapter.getData().get(11).getEnabled());
        assertTrue(adapter.getData().get(month - 1).getEnabled());

        // Measuring and laying out by hand at 1080 by 1920 makes sure view holders exist, so
        // findViewHolderForAdapterPosition(0) has a view to click.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1, picked.size());
        assertEquals(1, picked.get(0)[0]);
        assertEquals(year, picked.get(0)[1]);
        assertEquals(1, picked.get(0)[2]);
        // Dismissal also goes through the looper, so it is idled again before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}

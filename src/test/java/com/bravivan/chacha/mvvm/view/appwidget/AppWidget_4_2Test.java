/*
 * Checks that pinning a saved 4x2 widget style to the desktop shows the month's spending and
 * income summed from records in the database. The test seeds one style row and three records off
 * the main thread, marks the style as the one being pinned, then has Robolectric's widget manager
 * create the provider's widget. It polls the widget's views until the income appears, checks both
 * sums and which parts are visible, and finally reads back the desktop row the provider stored for
 * the new widget id.
 */
package com.bravivan.chacha.mvvm.view.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bravivan.chacha.R;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetDesktopBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;

import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import widget.WidgetStyleRepository;

/** A 4x2 "快捷记账-中" widget saved in 我的小组件 and pinned to the desktop shows this month's spending and income from the records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class AppWidget_4_2Test {

    @After
    public void tearDown() {
        // The database handle is a static field, so it is closed and cleared after each test;
        // otherwise it would carry over into the next test.
        if (AppDatabase.db != null) AppDatabase.db.close();
        AppDatabase.db = null;
    }

    @Test
    public void pinnedWidgetShowsTheMonthsSumsOfTheRecords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase.Companion.init(app);
        long now = System.currentTimeMillis();
        // The id starts at 0 and is replaced by the id the insert returns, which the final
        // assertion compares against.
        AppWidgetBean style = new AppWidgetBean(0L, "4_2", "4_2_1", 0, "快捷记账-中", 0, 0, 0, 0, "bde294", "4_2_1_1", now, now);
        // Runs the inserts on its own thread, and get() blocks until they finish, so every row
        // exists before the widget is created.
        Executors.newSingleThreadExecutor().submit(() -> {
            style.setId(AppDatabase.db.appWidgetDao().insert(style));
            // Two spending records, -12.50 and -1000.00, sum to -1012.50, shown with grouping as
            // "-1,012.50". The single income record gives 88.00.
            AppDatabase.db.keepingDao().insert(
                    new KeepingBean("w1", 0L, 1L, "-12.50", now, 1L, 0L, "午饭", 0L, 0L, false, 0, 0L, null),
                    new KeepingBean("w2", 0L, 1L, "-1000.00", now, 1L, 0L, "房租", 0L, 0L, false, 0, 0L, null),
                    new KeepingBean("w3", 0L, 2L, "88.00", now, 1L, 0L, "红包", 0L, 0L, false, 0, 0L, null));
            return null;
        }).get();
        // the edit screen keeps the widget it asks the launcher to pin; the launcher then adds the provider's widget
        WidgetStyleRepository.currentWidget = style;
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creates a widget id bound to the provider with the 4x2 layout. The texts checked below
        // come from the provider, not from this test.
        int id = widgets.createWidget(AppWidget_4_2.class, R.layout.appwidget_4_2);

        View shown = null;
        // Polls for up to 200 × 25 ms, about 5 s, idling the main looper each round so posted
        // updates run. It stops once the income text reads 88.00.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            View view = widgets.getViewFor(id);
            if (((TextView) view.findViewById(R.id.tv_4_2_1_income)).getText().toString().equals("88.00")) {
                shown = view;
                break;
            }
        }
        // Still null means the sums never reached the widget in time.
        assertNotNull(shown);
        assertEquals("-1,012.50", ((TextView) shown.findViewById(R.id.tv_4_2_1_expend)).getText().toString());
        assertEquals("88.00", ((TextView) shown.findViewById(R.id.tv_4_2_1_income)).getText().toString());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.rl_4_2_remind).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.ll_4_2_date).getVisibility());
        // the provider stored the desktop widget under the pinned style
        AppWidgetDesktopBean desktop = Executors.newSingleThreadExecutor()
                .submit(() -> AppDatabase.db.appWidgetDesktopDao().getById(id)).get();
        // The desktop row stored under the new widget id must point to the style's database id.
        assertEquals(style.getId(), desktop.getParentId());
    }
}

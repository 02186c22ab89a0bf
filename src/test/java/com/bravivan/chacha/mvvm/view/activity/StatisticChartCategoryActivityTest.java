/*
 * Seeds the Room database with three tags and four bills in ledger 7, selects that ledger, then
 * walks from StatisticActivity's chart tab to StatisticChartCategoryActivity and on to
 * StatisticChartCategoryDetailActivity. At each step it checks the started intent's extras and the
 * screen's totals, row order, percentages and pie colours. Every activity is built through start,
 * which records its controller so tearDown can destroy it. tearDown then clears the global ledger
 * and closes and nulls the static database, so the next test starts from nothing.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bravivan.chacha.R;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.FragmentStatisticChartBinding;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;
import com.bravivan.chacha.mvvm.view.adapter.StatisticChartCategoryAdapter;
import com.bravivan.chacha.mvvm.view.fragment.StatisticChartFragment;
import com.bravivan.chacha.mvvm.view.widget.chart.PieChartView;
import com.melvitix.tools.base.BaseMultipleModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import app.home.cards.BillListModel;
import globals.AppGlobals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/** The chart tab's category list opens the breakdown, and a category there opens its records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class, qualifiers = "w400dp-h2400dp")
public class StatisticChartCategoryActivityTest {

    /**
     * Each controller built by start, in start order, so tearDown can pause, stop and destroy
     * every screen the test opened.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) controller.pause().stop().destroy();
        // AppGlobals and AppDatabase.db are static and outlive the test, so they are reset here
        // rather than left for the next test.
        AppGlobals.ledgerLiveData.set(null);
        if (AppDatabase.db != null) AppDatabase.db.close();
        AppDatabase.db = null;
    }

    @Test
    public void categoryBreakdownListsEachCategorysShareAndOpensItsRecords() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        // The inserts run on another thread, and get() blocks until they finish and rethrows any
        // failure, so the data is in place before any screen loads.
        Executors.newSingleThreadExecutor().submit(() -> {
            AppDatabase.db.keepingTagDao().insertTags(new KeepingTagBean(11L, 7L, "餐饮", 1L, 1L, "food", 0),
                    new KeepingTagBean(13L, 7L, "交通", 1L, 3L, "bus", 0),
                    new KeepingTagBean(12L, 7L, "工资", 2L, 2L, "wage", 0));
            AppDatabase.db.keepingDao().insert(bill("a", 11L, "-12.50", now), bill("b", 11L, "-7.50", now - 1000L),
                    bill("c", 13L, "-5.00", now), bill("d", 12L, "100.00", now));
            return null;
        }).get();
        AppGlobals.ledgerLiveData.set(new LedgerBean(7L, "日常账本", "", "", null, 0L, 1, 1));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        // the expense chart's category list: "more" opens the breakdown of this period's expenses
        ActivityController<StatisticActivity> statistic = start(StatisticActivity.class, null);
        statistic.get().getBinding().vChart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StatisticChartFragment chartFragment = (StatisticChartFragment) statistic.get().fragmentList.get(1);
        FragmentStatisticChartBinding chart = chartFragment.getBinding();
        // The poll waits for the asynchronous load: -12.50 - 7.50 - 5.00 = -25.00, while the
        // 100.00 bill on tag 12 adds nothing to this sum.
        waitFor(() -> "-25.00".contentEquals(chart.tvCategorySumMoney.getText()));
        assertRowsHaveTheirSlicesColours(((StatisticChartCategoryAdapter) chart.rvCategory.getAdapter()).getData(), chart.pcvCategory);
        // The click on the category block's more link is what queues the breakdown intent read on
        // the next line.
        chart.vCategory.performClick();
        Intent breakdown = app.getNextStartedActivity();
        assertEquals(StatisticChartCategoryActivity.class.getName(), breakdown.getComponent().getClassName());
        // The value 1 is the classify the breakdown shows as 总支出, and the detail intent below
        // carries it on.
        assertEquals(1, breakdown.getIntExtra("classify", 0));
        assertEquals(chartFragment.getStartTime(), breakdown.getLongExtra("startTime", 0L));
        assertEquals(chartFragment.getEndTime(), breakdown.getLongExtra("endTime", 0L));

        StatisticChartCategoryActivity categories = start(StatisticChartCategoryActivity.class, breakdown).get();
        // Two rows are expected, 餐饮 (tag 11) and 交通 (tag 13); tag 12's income bill does not
        // appear.
        waitFor(() -> categories.getBinding().rvCategory.getAdapter() != null
                && categories.getBinding().rvCategory.getChildCount() == 2);
        assertEquals("总支出", categories.getBinding().tvCategorySumTitle.getText().toString());
        assertEquals("-25.00", categories.getBinding().tvCategorySumMoney.getText().toString());
        List<StatisticChartCategoryAdapter.CategoryItem> items =
                ((StatisticChartCategoryAdapter) categories.getBinding().rvCategory.getAdapter()).getData();
        // the largest expense first
        assertEquals(11L, items.get(0).tag.getId());
        // -20 is the sum of bills a and b, -12.50 + -7.50, both on tag 11.
        assertEquals(-20f, items.get(0).value, 0.001f);
        assertEquals(-5f, items.get(1).value, 0.001f);
        assertRowsHaveTheirSlicesColours(items, categories.getBinding().pcvCategory);
        View row = categories.getBinding().rvCategory.getChildAt(0);
        // 80% is the first row's share of the total: 20 / 25 = 0.8.
        assertEquals("80%", ((TextView) row.findViewById(R.id.tv_percentage)).getText().toString());

        // a tap on 餐饮 opens its records of the period
        row.performClick();
        Intent drill = app.getNextStartedActivity();
        assertEquals(StatisticChartCategoryDetailActivity.class.getName(), drill.getComponent().getClassName());
        assertEquals(11L, drill.getLongExtra("tagId", 0L));
        assertEquals(1, drill.getIntExtra("classify", 0));
        // The two reads use different defaults, 0 and 1, so a missing extra on either intent
        // cannot make them match.
        assertEquals(breakdown.getLongExtra("startTime", 0L), drill.getLongExtra("startTime", 1L));
        assertEquals(breakdown.getLongExtra("endTime", 0L), drill.getLongExtra("endTime", 1L));

        StatisticChartCategoryDetailActivity detail = start(StatisticChartCategoryDetailActivity.class, drill).get();
        List<String> shown = new ArrayList<>();
        // Each poll rebuilds the list from scratch, counting only BillListModel entries, since the
        // adapter also holds models of other types.
        waitFor(() -> {
            shown.clear();
            for (BaseMultipleModel<?, ?> model : detail.getAdapter().getModels()) {
                if (model instanceof BillListModel) shown.add(((KeepingDetailBean) model.getData()).getKeepingBean().getId());
            }
            return !shown.isEmpty();
        });
        assertEquals("支出类目明细", detail.getBinding().tvTitle.getText().toString());
        // Only tag 11's bills appear, with a (time now) before b (now - 1000), so the newest comes
        // first.
        assertEquals(Arrays.asList("a", "b"), shown);
    }

    /**
     * A null intent builds the activity without extras; setup runs it through create to resume,
     * and idling the main looper runs any work it posted.
     */
    private <T extends android.app.Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Each row (餐饮 -20, 交通 -5 of -25) has the colour of its slice, the one whose share of 360 degrees is the row's. */
    private static void assertRowsHaveTheirSlicesColours(List<StatisticChartCategoryAdapter.CategoryItem> rows, PieChartView pie) throws InterruptedException {
        // Both sides of the row and slice check are computed from the same loaded data, so the
        // check waits for the pie to hold two slices.
        waitFor(() -> pie.slices.size() == 2);
        for (StatisticChartCategoryAdapter.CategoryItem row : rows) {
            Integer colour = null;
            for (PieChartView.PieSlice slice : pie.slices) {
                // Slice values are degrees: 餐饮 gives -20 / -25 * 360 = 288 and 交通 gives -5 / -25 *
                // 360 = 72. If no slice matches, colour stays null and the assertion fails.
                if (Math.abs(slice.value - row.value / -25f * 360f) < 0.01f) colour = slice.color;
            }
            assertEquals(Integer.valueOf(row.color), colour);
        }
    }

    private static KeepingBean bill(String id, long tagId, String money, long time) {
        // Every bill is in ledger 7, the same ledger as the tags and the ledger set before the
        // screens open.
        return new KeepingBean(id, tagId, 1L, money, time, 7L, 0L, "", 0L, 0L, false, 0, 0L, null);
    }
}

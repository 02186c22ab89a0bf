/*
 * Seeds Room with tags and bills, sets the current ledger app-wide, and checks what the detail,
 * chart and calendar tabs of StatisticActivity show for the period that holds today. Tabs are
 * switched through the activity's vChart and vCalendar views and read through fragmentList at
 * positions 0, 1 and 2. Each read comes after the main looper is drained and a waitFor on text
 * that fills in once Room's data arrives. Room work runs through db or an executor, never on the
 * main thread. Two tests also use the local server: one brings in the ledger and its categories
 * through a login, and the other pays gold to lift the calendar's mask.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.holdGold;
import static app.model.Flows.login;
import static app.model.Flows.shown;
import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivan.chacha.R;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.app.utils.LauncherUtils;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.FragmentStatisticCalendarBinding;
import com.bravivan.chacha.databinding.FragmentStatisticChartBinding;
import com.bravivan.chacha.databinding.FragmentStatisticDetailBinding;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.adapter.StatisticCalendarWeekAdapter;
import com.bravivan.chacha.mvvm.view.adapter.StatisticChartCategoryAdapter;
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog;
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle2Dialog;
import com.bravivan.chacha.mvvm.view.dialog.StatisticCalendarMonthAndYearDialog;
import com.bravivan.chacha.mvvm.view.dialog.StatisticCalendarMonthDialog;
import com.bravivan.chacha.mvvm.view.fragment.StatisticCalendarDialogFragment;
import com.bravivan.chacha.mvvm.view.fragment.StatisticCalendarFragment;
import com.bravivan.chacha.mvvm.view.fragment.StatisticChartFragment;
import com.bravivan.chacha.mvvm.view.fragment.StatisticDetailFragment;
import com.bravivan.chacha.mvvm.view.widget.StatisticCalendarView;
import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter;
import com.melvitix.tools.bean.Bean;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

import app.home.cards.BillListModel;
import app.home.cards.StatisticDetailTitleAltModel;
import app.model.Flows;
import app.model.UserModel;
import globals.AppGlobals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The three statistics tabs show the current ledger's records of this month and their sums. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class StatisticActivityTest {

    /**
     * Kept so tearDown can take the activity down; it stays null when a test fails before building
     * one.
     */
    private ActivityController<StatisticActivity> controller;

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        // Pause, stop and destroy run in the order a real activity goes through when it leaves the
        // screen.
        if (controller != null) controller.pause().stop().destroy();
        // Both globals are cleared so no ledger or user carries over into the next test.
        AppGlobals.ledgerLiveData.set(null);
        AppGlobals.userLiveData.set(null);
        stopServer();
    }

    @Test
    public void serversCategoriesReachRoomWithTheUserSoTheTotalsAndTopCategoriesCountTheRecords() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        // the user arrives as on a start: its ledger's categories come with it
        login("device-1");
        Bean<UserBean> user = first(c -> new UserModel().refreshUser(c));
        // The user is posted as it would be on a start, and the app-wide ledger the next lines
        // read is available once the looper has run.
        LauncherUtils.INSTANCE.post(user);
        shadowOf(Looper.getMainLooper()).idle();
        LedgerBean ledger = AppGlobals.ledgerLiveData.getValue();
        List<KeepingTagBean> expenses = ledger.getCategoryList().getExpenditure();
        KeepingTagBean income = ledger.getCategoryList().getIncome().get(0);
        long now = System.currentTimeMillis(), id = ledger.getId();
        // The categories reach Room asynchronously, so the bills are inserted only once the income
        // tag can be found by its id.
        waitFor(() -> db(() -> AppDatabase.db.keepingTagDao().getById(income.getId())) != null);
        db(() -> {
            // The expenses are 12.50 and 30.00, so the detail tab's expenditure is -12.50 + -30.00
            // = -42.50, and the income is the single 100.00.
            AppDatabase.db.keepingDao().insert(bill("a", expenses.get(0).getId(), "-12.50", now, id),
                    bill("b", expenses.get(1).getId(), "-30.00", now, id), bill("c", income.getId(), "100.00", now, id));
            return null;
        });

        // setup takes the activity through create, start and resume; the controller is kept for
        // tearDown.
        controller = Robolectric.buildActivity(StatisticActivity.class).setup();
        StatisticActivity activity = controller.get();
        FragmentStatisticDetailBinding detail =
                ((StatisticDetailFragment) activity.fragmentList.get(0)).getBinding();
        // Waiting on the income text gives the tab time to load before the expenditure is read.
        waitFor(() -> "100.00".contentEquals(detail.tvIncomeMoney.getText()));
        assertEquals("-42.50", detail.tvExpenditureMoney.getText().toString());

        // the chart's categories: the largest expense first
        activity.getBinding().vChart.performClick();
        // Draining the looper completes the tab switch before the chart fragment's binding is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentStatisticChartBinding chart = ((StatisticChartFragment) activity.fragmentList.get(1)).getBinding();
        waitFor(() -> "-42.50".contentEquals(chart.tvCategorySumMoney.getText()));
        assertEquals(ledger.getName(), chart.tvLedgerName.getText().toString());
        List<StatisticChartCategoryAdapter.CategoryItem> categories =
                ((StatisticChartCategoryAdapter) chart.rvCategory.getAdapter()).getData();
        // 30.00 is larger than 12.50, so the second expense category is listed before the first.
        assertEquals(expenses.get(1).getName(), categories.get(0).tag.getName());
        assertEquals(expenses.get(0).getName(), categories.get(1).tag.getName());
    }

    @Test
    public void tabsShowTheMonthsRecordsAndSumsSplitIntoExpenseAndIncome() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        // Tags 11 and 12 both belong to ledger 7, one an expense category and one an income
        // category, with the ids the bills below use.
        Executors.newSingleThreadExecutor().submit(() -> {
            AppDatabase.db.keepingTagDao().insertTags(new KeepingTagBean(11L, 7L, "餐饮", 1L, 1L, "food", 0),
                    new KeepingTagBean(12L, 7L, "工资", 2L, 2L, "wage", 0));
            // Ledger 7's bills this month are expenses of 12.50 + 7.50 = 20.00 and income of
            // 100.00, so the balance is 100.00 - 20.00 = 80.00.
            AppDatabase.db.keepingDao().insert(
                    bill("a", 11L, "-12.50", now, 7L), bill("b", 11L, "-7.50", now, 7L),
                    bill("c", 12L, "100.00", now, 7L),
                    // another month of this ledger, and this month of another ledger: not counted
                    bill("d", 11L, "-30.00", now - 40L * 86_400_000L, 7L), bill("e", 11L, "-99.00", now, 8L));
            return null;
        }).get();
        // The first of the two final numbers is the day the ledger's period starts, the 1st here,
        // as the 10 in the trend test starts it on the 10th.
        AppGlobals.ledgerLiveData.set(new LedgerBean(7L, "日常账本", "", "", null, 0L, 1, 1));

        controller = Robolectric.buildActivity(StatisticActivity.class).setup();
        StatisticActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentStatisticDetailBinding detail =
                ((StatisticDetailFragment) activity.fragmentList.get(0)).getBinding();
        waitFor(() -> "100.00".contentEquals(detail.tvIncomeMoney.getText()));
        assertEquals("-20.00", detail.tvExpenditureMoney.getText().toString());
        assertEquals("80.00", detail.tvBalanceMoney.getText().toString());
        // There are three bill rows, a, b and c; d and e are left out, and bills does not count
        // title rows.
        assertEquals(3, bills(detail.rv.getAdapter()));

        activity.getBinding().vChart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentStatisticChartBinding chart = ((StatisticChartFragment) activity.fragmentList.get(1)).getBinding();
        // Bill d is forty days back, 40 * 86,400,000 = 3,456,000,000 ms, which is more than any
        // month's length, so it always lands before this month; the chart's earlier-balance line
        // reads its -30.00.
        waitFor(() -> "上月结余：-30.00".contentEquals(chart.tvBalanceMoneyLastYear.getText()));
        assertEquals("-20.00", chart.tvExpenditureMoney.getText().toString());
        assertEquals("100.00", chart.tvIncomeMoney.getText().toString());
        assertEquals("80.00", chart.tvBalanceMoney.getText().toString());
        List<StatisticChartCategoryAdapter.CategoryItem> categories =
                ((StatisticChartCategoryAdapter) chart.rvCategory.getAdapter()).getData();
        // Only 餐饮 has expenses in the period, so the list holds a single category whose sum is
        // -20.00.
        assertEquals(1, categories.size());
        assertEquals("餐饮", categories.get(0).tag.getName());
        assertEquals("-20.00", chart.tvCategorySumMoney.getText().toString());
        // the trend's first bar is the 1st's, so the 13th's bar (index 12) is captioned 13日
        waitFor(() -> !chart.bcvTrend.bottomCaptions.isEmpty());
        assertEquals("13日", chart.bcvTrend.bottomCaptions.get(0).get(12).text);

        activity.getBinding().vCalendar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentStatisticCalendarBinding calendar =
                ((StatisticCalendarFragment) activity.fragmentList.get(2)).getBinding();
        // The calendar's day list loads on its own, so the test waits for its own count.
        waitFor(() -> bills(calendar.rv.getAdapter()) == 3);
        List<BaseMultipleModel<?, ?>> day = ((BaseMultipleRecyclerViewAdapter) calendar.rv.getAdapter()).getModels();
        // The first model is a title row that carries the day's balance, 100.00 - 20.00 = 80.00.
        assertEquals("80.00", ((StatisticDetailTitleAltModel) day.get(0)).balance);
        // the selected day (today) has its words centred on its round mark
        RecyclerView days = calendar.scv.getBinding().rvCalendar;
        View cell = days.findViewHolderForAdapterPosition(calendar.scv.getWeekAdapter().selectedPosition).itemView;
        for (int id : new int[]{R.id.tvDay, R.id.tvExpenditure, R.id.tvIncome}) {
            View words = cell.findViewById(id);
            // Each text view's centre must lie within one pixel of the cell's middle; for a 100 px
            // cell the middle is 50.0, so a view spanning 20 to 82 (centre 51.0) passes.
            assertEquals(cell.getWidth() / 2.0, (words.getLeft() + words.getRight()) / 2.0, 1.0);
        }
        // another day chosen, today's words read on its records mark, which is not the chosen day's mark
        int today = calendar.scv.getWeekAdapter().selectedPosition;
        // Positions below 7 come before the month's days, as the blank-cell check at the end also
        // counts from 7; the loop stops at the first real day that is not today.
        int other = 7;
        while (!calendar.scv.getWeekAdapter().getData().get(other).isReal || other == today) other++;
        days.findViewHolderForAdapterPosition(other).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View marked = days.findViewHolderForAdapterPosition(today).itemView;
        // Both colours are read from the centre pixel of each cell's background bitmap.
        int mark = centre(marked), chosen = centre(days.findViewHolderForAdapterPosition(calendar.scv.getWeekAdapter().selectedPosition).itemView);
        for (int id : new int[]{R.id.tvDay, R.id.tvExpenditure, R.id.tvIncome}) {
            // 4.5:1 is the WCAG contrast minimum for normal text; each of today's labels must
            // reach it against today's mark.
            assertTrue(ColorUtils.calculateContrast(((TextView) marked.findViewById(id)).getCurrentTextColor(), mark) >= 4.5);
        }
        assertTrue(mark != chosen);

        // the cells before a month's first day are blank: last year's January, or February if January starts on a Sunday
        calendar.vTitle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StatisticCalendarDialogFragment picker = (StatisticCalendarDialogFragment)
                shown(activity, StatisticCalendarMonthDialog.class).getChildFragmentManager().getFragments().get(0);
        // ivPrev moves the picker back one year.
        picker.getBinding().ivPrev.performClick();
        Calendar first = Calendar.getInstance();
        first.set(first.get(Calendar.YEAR) - 1, Calendar.JANUARY, 1);
        // A Sunday 1st has no blank cells to check, so February is used instead; it starts 31 days
        // later, three weekdays on, on a Wednesday with three blanks.
        if (first.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) first.add(Calendar.MONTH, 1);
        RecyclerView months = picker.getBinding().rv;
        // Measuring and laying out creates the month cells' view holders, which
        // findViewHolderForAdapterPosition needs; a month's adapter position is its 0-based
        // Calendar value.
        months.measure(0, 0);
        months.layout(0, 0, 1080, 1920);
        months.findViewHolderForAdapterPosition(first.get(Calendar.MONTH)).itemView.performClick();
        // With weeks starting on Sunday, DAY_OF_WEEK - 1 is the number of blank cells; a
        // Wednesday, value 4, gives 3.
        int blanks = first.get(Calendar.DAY_OF_WEEK) - 1;
        List<StatisticCalendarWeekAdapter.DayItem> cells = calendar.scv.getWeekAdapter().getData();
        // DayItem months count from 1 while Calendar months count from 0, hence the + 1; the wait
        // ends once the first cell after the blanks belongs to the chosen month.
        waitFor(() -> cells.size() > 7 + blanks && cells.get(7 + blanks).month == first.get(Calendar.MONTH) + 1);
        shadowOf(Looper.getMainLooper()).idle();
        // i covers only the blank cells, from 7 up to 7 + blanks - 1.
        for (int i = 7; i < 7 + blanks; i++) assertFalse(days.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvDay).isShown());
    }

    @Test
    public void detailTabOfAMonthWithoutRecordsSaysSo() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        // No bills are inserted in this test.
        AppGlobals.ledgerLiveData.set(new LedgerBean(7L, "日常账本", "", "", null, 0L, 1, 1));
        controller = Robolectric.buildActivity(StatisticActivity.class).setup();
        RecyclerView rv = ((StatisticDetailFragment) controller.get().fragmentList.get(0)).getBinding().rv;
        // says matches only text that is shown, so the placeholder must be on screen, not merely
        // present in the layout.
        waitFor(() -> says(rv, "暂无明细"));
    }

    @Test
    public void titleOpensThePeriodPickerOnAPanel() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        AppGlobals.ledgerLiveData.set(new LedgerBean(7L, "日常账本", "", "", null, 0L, 1, 1));
        controller = Robolectric.buildActivity(StatisticActivity.class).setup();
        StatisticActivity activity = controller.get();
        ((StatisticDetailFragment) activity.fragmentList.get(0)).getBinding().vTitle.performClick();
        waitFor(() -> shown(activity, StatisticCalendarMonthAndYearDialog.class) != null
                && says(shown(activity, StatisticCalendarMonthAndYearDialog.class).getBinding().getRoot(), "上一年"));
        // 上一年, the year and the months sit on the picker's panel, not straight on the window's 0.8 dim
        StatisticCalendarMonthAndYearDialog picker = shown(activity, StatisticCalendarMonthAndYearDialog.class);
        // A background on the dialog's root means the panel draws its own surface behind its
        // content.
        assertNotNull(picker.getBinding().getRoot().getBackground());
        waitFor(() -> !picker.getChildFragmentManager().getFragments().isEmpty()
                && ((StatisticCalendarDialogFragment) picker.getChildFragmentManager().getFragments().get(0)).getBinding().rv.getChildCount() > 0);
        // 1月 starts an inset in from the panel's left border
        int[] panel = new int[2], cell = new int[2];
        picker.getBinding().getRoot().getLocationInWindow(panel);
        ((StatisticCalendarDialogFragment) picker.getChildFragmentManager().getFragments().get(0)).getBinding().rv.getChildAt(0).getLocationInWindow(cell);
        // 8 dp in pixels is 8 times the density; at density 2.0, the first month must start at
        // least 16 px right of the panel's left edge.
        assertTrue(cell[0] - panel[0] >= 8 * activity.getResources().getDisplayMetrics().density);
    }

    @Test
    public void trendOfALedgerStartingOnThe10thStartsWithThe10thsBar() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        // the period holding today runs from a 10th to the next month's 9th
        Calendar tenth = Calendar.getInstance();
        // The month steps back only when the day is 1 to 9, so the step can never fall past a
        // shorter month's end.
        if (tenth.get(Calendar.DAY_OF_MONTH) < 10) tenth.add(Calendar.MONTH, -1);
        tenth.set(Calendar.DAY_OF_MONTH, 10);
        tenth.set(Calendar.HOUR_OF_DAY, 12);
        // Noon keeps this bill and the next one, 86,400,000 ms later, well inside their own days.
        long at = tenth.getTimeInMillis();
        db(() -> {
            AppDatabase.db.keepingTagDao().insertTags(new KeepingTagBean(11L, 7L, "餐饮", 1L, 1L, "food", 0));
            AppDatabase.db.keepingDao().insert(bill("a", 11L, "-8.00", at, 7L), bill("b", 11L, "-3.00", at + 86_400_000L, 7L));
            return null;
        });
        // Starting the period on day 10 makes the trend begin at the 10th.
        AppGlobals.ledgerLiveData.set(new LedgerBean(7L, "日常账本", "", "", null, 0L, 10, 1));
        controller = Robolectric.buildActivity(StatisticActivity.class).setup();
        controller.get().getBinding().vChart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentStatisticChartBinding chart = ((StatisticChartFragment) controller.get().fragmentList.get(1)).getBinding();
        waitFor(() -> !chart.bcvTrend.bottomCaptions.isEmpty());
        assertEquals("10日", chart.bcvTrend.bottomCaptions.get(0).get(0).text);
        // The first bar holds only bill a's -8.00; bill b's -3.00 belongs to the next day.
        assertEquals(-8f, chart.bcvTrend.items.get(0).value, 0.001f);
    }

    @Test
    public void detailRowTapOpensTheRecordAndItsDeleteSoftDeletesIt() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        Executors.newSingleThreadExecutor().submit(() -> {
            AppDatabase.db.keepingDao().insert(bill("a", 11L, "-12.50", now, 7L), bill("b", 11L, "-7.50", now, 7L));
            return null;
        }).get();
        AppGlobals.ledgerLiveData.set(new LedgerBean(7L, "日常账本", "", "", null, 0L, 1, 1));
        controller = Robolectric.buildActivity(StatisticActivity.class).setup();
        StatisticActivity activity = controller.get();
        RecyclerView rv = ((StatisticDetailFragment) activity.fragmentList.get(0)).getBinding().rv;
        waitFor(() -> bills(rv.getAdapter()) == 2);
        // An exact measure and layout create view holders for the rows, so
        // findViewHolderForAdapterPosition can find them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<BaseMultipleModel<?, ?>> models = ((BaseMultipleRecyclerViewAdapter) rv.getAdapter()).getModels();
        // The first bill row is at position 1, or at position 2 when another model comes before
        // it.
        int row = models.get(1) instanceof BillListModel ? 1 : 2;
        String id = ((KeepingDetailBean) models.get(row).getData()).getKeepingBean().getId();

        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.sp).performClick();
        // Clicking the row's sp view starts the detail screen, and its intent carries the row's
        // record under the key bean.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatisticDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, ((KeepingDetailBean) opened.getParcelableExtra("bean")).getKeepingBean().getId());

        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.sc_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // tv1 is the delete dialog's confirm button.
        shown(activity, DeleteDialog.class).getBinding().tv1.performClick();
        waitFor(() -> bills(rv.getAdapter()) == 1);
        // The row is still in Room with its delete flag set to 1, so the delete is a soft delete.
        assertEquals(1, Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().getBySync(false)).get().get(0).isDel());
    }

    @Test
    public void calendarIsMaskedUntilItsGoldIsPaid() throws Exception {
        startServer();
        try {
            AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
            // signIn creates a new user on the server, and that user's first ledger becomes the
            // current one.
            Bean<UserBean> user = signIn("device-calendar");
            AppGlobals.ledgerLiveData.set(user.getData().getLedgerList().get(0));
            controller = Robolectric.buildActivity(StatisticActivity.class).setup();
            StatisticActivity activity = controller.get();
            activity.getBinding().vCalendar.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            StatisticCalendarView scv = ((StatisticCalendarFragment) activity.fragmentList.get(2)).getBinding().scv;
            // a new user's calendar is locked on the stand-in; its unlock asks for 200 gold first (ErrorStyle2Dialog)
            assertEquals(View.VISIBLE, scv.getBinding().clMask.getVisibility());
            assertTrue(scv.getBinding().bMask2.isShown());
            // Gives the device exactly 200 gold, the price the unlock asks for.
            holdGold("device-calendar", 200);
            scv.getBinding().bMask2.performClick();
            waitFor(() -> shown(activity, ErrorStyle2Dialog.class) != null && shown(activity, ErrorStyle2Dialog.class).isResumed());
            shown(activity, ErrorStyle2Dialog.class).getBinding().tvOk.performClick();
            // Payment is complete when the server reports the gold spent down to 0.
            waitFor(() -> {
                try {
                    // first throws InterruptedException, which this condition lambda cannot throw,
                    // so it is rethrown unchecked; the type witness tells first what the callback
                    // produces.
                    return Flows.<Bean<UserBean>>first(c -> new UserModel().refreshUser(c)).getData().getGold() == 0;
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            });
            // the home refreshes the user on the unlock's event (8088)
            AppGlobals.userLiveData.set(first(c -> new UserModel().refreshUser(c)));
            assertEquals(View.GONE, scv.getBinding().clMask.getVisibility());
        } finally {
            if (controller != null) controller.pause().stop().destroy();
            // Set to null so tearDown does not take the already destroyed activity down a second
            // time.
            controller = null;
            stopServer();
            AppGlobals.userLiveData.set(null);
        }
    }

    private static KeepingBean bill(String id, long tagId, String money, long time, long ledgerId) {
        // Fixed values fill the other fields; only the id, tag, amount, time and ledger vary
        // between bills.
        return new KeepingBean(id, tagId, 1L, money, time, ledgerId, 0L, "", 0L, 0L, false, 0, 0L, null);
    }

    private static <T> T db(java.util.concurrent.Callable<T> query) {
        try {
            // A fresh single-thread executor keeps Room off the main thread; get waits for the
            // result, and any failure is rethrown unchecked so db can be called inside lambdas.
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Whether a shown view under this one reads these words. */
    private static boolean says(View view, String words) {
        // The match is on the whole text, and only for a view that is currently shown.
        if (view instanceof TextView && view.isShown() && words.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            // Searches the children depth-first and stops at the first match.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (says(((ViewGroup) view).getChildAt(i), words)) return true;
        }
        return false;
    }

    /** The colour at the middle of the mark a calendar cell shows. */
    private static int centre(View cell) {
        Bitmap mark = ((BitmapDrawable) cell.getBackground()).getBitmap();
        // For a 100 x 80 bitmap, the pixel read is (50, 40); the background must be a
        // BitmapDrawable or the cast throws.
        return mark.getPixel(mark.getWidth() / 2, mark.getHeight() / 2);
    }

    private static int bills(Object adapter) {
        int n = 0;
        for (BaseMultipleModel<?, ?> model : ((BaseMultipleRecyclerViewAdapter) adapter).getModels()) {
            // Only bill rows are counted; title rows are skipped.
            if (model instanceof BillListModel) n++;
        }
        return n;
    }
}

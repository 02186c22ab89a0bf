/*
 * Checks BudgetActivity against a local test server and Room. setUp starts the server, prepares
 * the device, initialises the database and saves the app-wide user; tearDown restores that user
 * and clears the stored main activity. The first test walks from the main screen through
 * statistics to the budget screen, types 1500 into the total-budget dialog, and checks both the
 * amount shown and the budget the server returns. The second test checks that the month picker's
 * root has its own background. The third test seeds a category budget and one expense into Room
 * and checks the category bar's progress.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.setUpDevice;
import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.ActivityBudgetBinding;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.FragmentStatisticDetailBinding;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.model.bean.BudgetBean;
import com.bravivan.chacha.mvvm.model.bean.BudgetTagBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean;
import com.bravivan.chacha.mvvm.view.dialog.BudgetTotalAmountDialog;
import com.bravivan.chacha.mvvm.view.dialog.StatisticCalendarMonthDialog;
import com.bravivan.chacha.mvvm.view.fragment.StatisticDetailFragment;
import com.bravivan.chacha.mvvm.view.widget.PercentageView;
import com.melvitix.tools.bean.Bean;

import app.model.BudgetModel;
import app.model.SyncBudgetCoroutineKt;
import app.model.Flows;
import globals.AppGlobals;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The month's total budget typed in BudgetTotalAmountDialog is held by the server and shown on BudgetActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class BudgetActivityTest {

    /**
     * Held as Object and cast back to Bean in tearDown, which is why the unchecked warning is
     * suppressed there.
     */
    private Object userBefore;

    @Before
    public void setUp() throws Exception {
        startServer();
        setUpDevice("device-1");
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        userBefore = AppGlobals.userLiveData.getValue();
    }

    @After
    @SuppressWarnings("unchecked")
    public void tearDown() {
        stopServer();
        AppGlobals.mainActivity = null;
        // Puts back the user saved in setUp, since the tests sign in and replace it.
        AppGlobals.userLiveData.set((Bean) userBefore);
    }

    /**
     * Takes the last started intent off the shadow application, checks its target class, then
     * starts that screen and drains the main looper. Each call consumes one intent, so calls must
     * follow the clicks that started them, in order.
     */
    private <T extends android.app.Activity> T next(Class<T> type) {
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Flows.start(type, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void totalBudgetTypedInTheDialogIsHeldByTheServerAndShown() throws Exception {
        signIn("device-1");
        LedgerBean ledger = AppGlobals.ledgerLiveData.getValue();
        // main screen -> statistics -> the budget row of the month's details
        MainActivity main = Flows.start(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        main.getBinding().vStatistic.performClick();
        StatisticActivity statistic = next(StatisticActivity.class);
        ((FragmentStatisticDetailBinding) ((StatisticDetailFragment) statistic.fragmentList.get(0)).getBinding()).clBudget.performClick();
        BudgetActivity activity = next(BudgetActivity.class);
        ActivityBudgetBinding binding = activity.getBinding();
        // no budget yet for the month
        waitFor(() -> "0.00".equals(binding.tvGeneralBudget.getText().toString()));

        binding.ivBudgetEdit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BudgetTotalAmountDialog dialog = null;
        // If more than one BudgetTotalAmountDialog is attached, the last one found is used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BudgetTotalAmountDialog) dialog = (BudgetTotalAmountDialog) f;
        }
        dialog.getBinding().et.setText("1500");
        dialog.getBinding().tv1.performClick();

        // The screen shows 1500 grouped with a comma and two decimals, "1,500.00", while the
        // server stores it ungrouped as "1500.00".
        waitFor(() -> "1,500.00".equals(binding.tvGeneralBudget.getText().toString()));
        assertEquals("剩余预算", binding.tvGeneral1.getText().toString());
        // The first budget in the server's list is the one just saved, since none existed before.
        Bean<SyncBaseBean<List<BudgetBean>>> held = first(c -> SyncBudgetCoroutineKt.getGrade(new BudgetModel(), -1L, c));
        BudgetBean budget = held.getData().getData().get(0);
        assertEquals("1500.00", budget.getBudget());
        assertEquals(ledger.getId(), budget.getLedgerId());
        // The saved budget carries the year and month the screen is showing.
        assertEquals(activity.getYear(), budget.getYear());
        assertEquals(activity.getMonth(), budget.getMonth());
    }

    @Test
    public void titleOpensTheMonthPickerOnAPanel() throws Exception {
        signIn("device-1");
        BudgetActivity activity = Flows.start(BudgetActivity.class);
        activity.getBinding().vTitle.performClick();
        waitFor(() -> Flows.shown(activity, StatisticCalendarMonthDialog.class) != null);
        // 上一年, the year, 下一年 and the months sit on the picker's panel, not straight on the window's 0.8 dim
        assertNotNull(Flows.shown(activity, StatisticCalendarMonthDialog.class).getBinding().getRoot().getBackground());
    }

    @Test
    public void categoryBudgetBarShowsTheShareLeftOfWholeAmounts() throws Exception {
        signIn("device-1");
        LedgerBean ledger = AppGlobals.ledgerLiveData.getValue();
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the 1–12 month stored on the budget
        // row.
        int month = now.get(Calendar.MONTH) + 1;
        // a 餐饮 budget of 100 this month, and 25 spent on 餐饮
        Executors.newSingleThreadExecutor().submit(() -> {
            AppDatabase.db.keepingTagDao().insertTags(new KeepingTagBean(11L, ledger.getId(), "餐饮", 1L, 1L, "food", 0));
            AppDatabase.db.budgetDao().insert(new BudgetBean(5L, ledger.getId(), year, month, "1000.00", 0L, 0));
            AppDatabase.db.budgetTagDao().insertAll(new BudgetTagBean(9L, 5L, 11L, "100.00"));
            AppDatabase.db.keepingDao().insert(new KeepingBean("b1", 11L, 1L, "-25", System.currentTimeMillis(),
                    ledger.getId(), 0L, null, 0L, 0L, false, 0, 0L, null));
            return null;
        }).get();

        BudgetActivity activity = Flows.start(BudgetActivity.class);
        ActivityBudgetBinding binding = activity.getBinding();
        // Waits for the single category row and for its subtitle to include the spending, shown as
        // "支出 25" without the minus sign.
        waitFor(() -> binding.rv.getChildCount() == 1
                && ((TextView) binding.rv.getChildAt(0).findViewById(R.id.tv_subtitle)).getText().toString().contains("支出 25"));
        PercentageView bar = binding.rv.getChildAt(0).findViewById(R.id.pv);
        // The share left is (100 − 25) / 100 = 0.75, compared within 0.001.
        assertEquals(0.75f, bar.progress, 0.001f);
    }
}

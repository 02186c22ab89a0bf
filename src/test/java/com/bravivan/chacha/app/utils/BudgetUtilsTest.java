/*
 * Checks the month's overspend dialog. The test signs in against a local server and stores a
 * budget of 100 for the current month of the current ledger. It then saves records straight into
 * the database and calls showOverspendDialog on a plain FragmentActivity. save also puts each
 * record in AppGlobals.lastKeepingBean, and overspendDialogs collects the FastDialogFragments held
 * by the activity's fragment manager. tearDown destroys the activity, clears the globals the test
 * set and stops the server.
 */
package com.bravivan.chacha.app.utils;

import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.DialogBudgetOverspendBinding;
import com.bravivan.chacha.mvvm.model.bean.BudgetBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.melvitix.tools.base.FastDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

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

/** Rule: the overspend warning shows once the ledger's expenses of the month pass its budget, not before; income does not count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class BudgetUtilsTest {
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        AppGlobals.lastKeepingBean = null;
        AppGlobals.userLiveData.set(null);
        stopServer();
    }

    @Test
    public void expenseBeyondTheMonthsBudgetShowsTheOverspendByHowMuch() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        signIn("device-1");
        long ledgerId = AppGlobals.ledgerLiveData.getValue().getId();
        Calendar now = Calendar.getInstance();
        // Calendar months start at 0, so adding 1 gives the 1 to 12 month the budget stores.
        BudgetBean budget = new BudgetBean(1L, ledgerId, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, "100", 0L, 0);
        // The insert runs off the main thread, and get() waits until it is done.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.budgetDao().insert(budget)).get();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();

        // 80 of 100: no warning
        save("b-1", ledgerId, "-80.00");
        BudgetUtils.INSTANCE.showOverspendDialog(host);
        // When no dialog is expected there is nothing to wait for, so 20 sleeps of 25 ms, about
        // half a second, give any queued check a chance to show one.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, overspendDialogs(host).size());

        // 80 + 30 of 100: overspent by 10, the month's income aside
        save("b-3", ledgerId, "3000.00");
        save("b-2", ledgerId, "-30.00");
        BudgetUtils.INSTANCE.showOverspendDialog(host);
        waitFor(() -> !overspendDialogs(host).isEmpty());
        List<FastDialogFragment<?>> shown = overspendDialogs(host);
        assertEquals(1, shown.size());
        // Expenses come to 80 + 30 = 110 against a budget of 100, which leaves 10.00; the 3000.00
        // income saved as b-3 would have erased the overspend if it counted.
        assertEquals("你当前月预算已超支 10.00 注意控制开支哦~",
                ((DialogBudgetOverspendBinding) shown.get(0).getBinding()).tvSubtitle.getText().toString());
        // its words sit on the dialog's card, not straight on the dim
        assertNotNull(((View) ((DialogBudgetOverspendBinding) shown.get(0).getBinding()).tvTitle.getParent()).getBackground());
    }

    private static void save(String id, long ledgerId, String money) throws Exception {
        // A leading minus marks an expense, so "-80.00" gets classify 1 and "3000.00" gets 2. The
        // time is now, so each record falls within the budget's month.
        KeepingBean bean = new KeepingBean(id, 1L, money.startsWith("-") ? 1L : 2L, money, System.currentTimeMillis(), ledgerId, 0L, "", 0L, 0L,
                false, 0, 0L, new ArrayList<>());
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().insert(bean)).get();
        // This is set after the insert has finished, so the row is already stored by the time this
        // global names it.
        AppGlobals.lastKeepingBean = bean;
    }

    private static List<FastDialogFragment<?>> overspendDialogs(FragmentActivity host) {
        List<FastDialogFragment<?>> list = new ArrayList<>();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // Any FastDialogFragment counts here, not only the overspend dialog.
            if (f instanceof FastDialogFragment) list.add((FastDialogFragment<?>) f);
        }
        return list;
    }
}

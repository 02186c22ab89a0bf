/*
 * Seeds one account on the server, opens AccountDetailActivity for it, and changes its balance
 * through AccountEditActivity. After each step, syncChanges has SyncUtils pull account changes
 * into Room, polls until the expected number of offsets is stored, and refreshes the global user,
 * after which the test waits for tvMoney to show the new balance. The test then reads the
 * adjustment row's words in screen order and checks the contrast of the income and expenditure
 * totals against the nearest ancestor background. tearDown destroys both activities and clears the
 * global user so no state leaks into other tests.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivan.chacha.R;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.app.utils.SyncUtils;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.model.bean.AccountBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executors;

import app.model.AccountModel;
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

/** The balance edited from the account detail becomes an adjustment that sync brings back; the detail shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class, qualifiers = "w400dp-h2400dp")
public class AccountDetailActivityTest {
    /**
     * Kept as fields so tearDown can pause, stop and destroy whichever screens were opened, even
     * after a failed assertion.
     */
    private ActivityController<AccountDetailActivity> detail;
    private ActivityController<AccountEditActivity> edit;

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        if (edit != null) edit.pause().stop().destroy();
        if (detail != null) detail.pause().stop().destroy();
        // AppGlobals.userLiveData is static and shared across tests, so clearing it keeps this
        // test's user out of the next one.
        AppGlobals.userLiveData.set(null);
        stopServer();
    }

    @Test
    public void balanceSetOnTheEditScreenIsSyncedAsAnAdjustmentAndShownOnTheDetail() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        login("device-1");
        // an account opened with 100, as AccountAddActivity sends it
        first(c -> new AccountModel().submitAccountBankPlan(
                new AccountBean(0L, 1L, "现金", "", "钱包", "100.00", "100.00", "", 0, 0L), 0, c));
        // The refreshed user is stored in the global live data before the detail starts, and the
        // new account's id is read from it.
        AppGlobals.userLiveData.set(first(c -> new UserModel().refreshUser(c)));
        long id = AppGlobals.userLiveData.getValue().getData().getAccountList().get(0).getId();

        // started as AccountManageActivity starts it
        detail = Robolectric.buildActivity(AccountDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity.class).putExtra("id", id)).setup();
        AccountDetailActivity activity = detail.get();
        // SyncUtils is bound to the detail activity before any syncAccountChange call.
        SyncUtils.INSTANCE.init(activity);
        // The account's opening amount of 100 yields the first stored offset.
        syncChanges(id, 1);
        waitFor(() -> "100.00".equals(activity.getBinding().tvMoney.getText().toString()));
        // the date panel wraps its words: 记一笔 (and the rows below) keep their room
        assertTrue(activity.getBinding().tvKeeping.getHeight() > 0);

        activity.getBinding().clGeneral.performClick();
        Intent editIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        edit = Robolectric.buildActivity(AccountEditActivity.class, editIntent).setup();
        // The edit field shows the balance without decimals, so 100.00 on the detail reads 100
        // here.
        assertEquals("100", edit.get().getBinding().etMoney.getText().toString());
        edit.get().getBinding().etMoney.setText("150");
        edit.get().getBinding().tvSave.performClick();
        waitFor(() -> edit.get().isFinishing());
        // Moving the balance from 100 to 150 adds a second offset, so the count must now reach 2.
        syncChanges(id, 2);
        waitFor(() -> "150.00".equals(activity.getBinding().tvMoney.getText().toString()));

        // The new offset is 150 - 100 = 50, stored as 50.00.
        assertTrue(offsets(id).contains("50.00"));
        // its row reads the new balance after 余额调整为, the change at the row's end
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adjustmentLines(activity.getBinding().rv).contains("余额调整为 150.00 50.00"));
        // 流入 and 流出, their labels and amounts, read on what lies under them (the app bar's orange gave 1.8:1)
        View under = activity.getBinding().tvIncome;
        while (under.getBackground() == null) under = (View) under.getParent();
        // under is the nearest ancestor of tvIncome that has a background. Its background is cast
        // to ColorDrawable, and the cast throws if it is any other kind.
        int bg = ((ColorDrawable) under.getBackground()).getColor();
        for (TextView total : new TextView[]{activity.getBinding().tvIncome, activity.getBinding().tvExpenditure}) {
            // 4.5:1 is the WCAG AA minimum for normal text. Both the total's text colour and each
            // coloured span inside it are checked.
            assertTrue(ColorUtils.calculateContrast(total.getCurrentTextColor(), bg) >= 4.5);
            for (ForegroundColorSpan amount : ((Spanned) total.getText()).getSpans(0, total.length(), ForegroundColorSpan.class))
                assertTrue(ColorUtils.calculateContrast(amount.getForegroundColor(), bg) >= 4.5);
        }
    }

    /** The words on the line of each shown adjustment row's 余额调整为, left to right. */
    private static List<String> adjustmentLines(RecyclerView rv) {
        List<String> lines = new ArrayList<>();
        // Only rows the RecyclerView has laid out as children are read, so an adjustment row
        // scrolled off screen is not seen.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tag = rv.getChildAt(i).findViewById(R.id.tv_tag);
            // Rows without a tv_tag view, or whose tag shows anything else, are skipped.
            if (tag == null || !"余额调整为".contentEquals(tag.getText())) continue;
            ViewGroup row = (ViewGroup) tag.getParent();
            List<TextView> words = new ArrayList<>();
            for (int j = 0; j < row.getChildCount(); j++) {
                View v = row.getChildAt(j);
                // A sibling counts as part of the tag's line when it is shown and its vertical
                // span overlaps the tag's, so words wrapped onto another line are left out.
                if (v instanceof TextView && v.isShown() && v.getTop() < tag.getBottom() && v.getBottom() > tag.getTop()) words.add((TextView) v);
            }
            // Sorting by left edge gives screen order whatever the child order is, e.g. label, new
            // balance, then change.
            words.sort(Comparator.comparingInt(View::getLeft));
            StringBuilder line = new StringBuilder();
            // The words are joined with single spaces, the form the test asserts.
            for (TextView w : words) line.append(line.length() > 0 ? " " : "").append(w.getText());
            lines.add(line.toString());
        }
        return lines;
    }

    /** As MainActivity does on the account events: the adjustments synced into Room, then the user refreshed. */
    private static void syncChanges(long id, int count) throws Exception {
        // Triggers the account-change sync, then polls Room up to 400 times at 25 ms, idling the
        // main looper each round, until count offsets are stored.
        SyncUtils.INSTANCE.syncAccountChange();
        for (int i = 0; i < 400 && offsets(id).size() < count; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the polling runs out, the failure shows up here as a count mismatch.
        assertEquals(count, offsets(id).size());
        AppGlobals.userLiveData.set(first(c -> new UserModel().refreshUser(c)));
    }

    private static List<String> offsets(long id) throws Exception {
        // Returns the offset amount of each stored change for the account. The list size counts
        // adjustments, and the values are checked directly.
        return Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.db.accountChangeDao().getOffsetMoneysByAccountId(id)).get();
    }
}

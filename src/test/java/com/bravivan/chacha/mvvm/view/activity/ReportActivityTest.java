/*
 * Sets up a user on the local server with a pet and the gold from one sign-in, and stores two
 * bills in Room. It then walks the screens a user would open: the mailbox's fourth row, the report
 * list's 2023 entry, the cover's open button and the annual report's content. At each step, next
 * reads the intent the previous activity started, and start opens the target and drains the main
 * looper. The test ends by checking that page two shows the server's gold and pet name and that
 * page three counts the Room bills.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.FragmentAnnualReport2Binding;
import com.bravivan.chacha.databinding.FragmentAnnualReport3Binding;
import com.bravivan.chacha.databinding.FragmentMailTypeBinding;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.fragment.AnnualReport2Fragment;
import com.bravivan.chacha.mvvm.view.fragment.AnnualReport3Fragment;
import com.bravivan.chacha.mvvm.view.fragment.MailTypeFragment;
import com.melvitix.tools.bean.Bean;

import java.util.Calendar;
import java.util.concurrent.Executors;

import app.model.MissionCenterModel;
import app.model.PetModel;
import app.model.UserModel;
import app.model.Flows;
import globals.AppGlobals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The mailbox's report row leads through the cover to the annual report, which shows the server's and Room's numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class, qualifiers = "w400dp-h2400dp")
public class ReportActivityTest {

    /**
     * The app-wide user found before the test, put back in tearDown.
     */
    private Bean<UserBean> user;

    @Before
    public void setUp() throws Exception {
        // Read before the server starts, so the value saved is whatever earlier tests left.
        user = AppGlobals.userLiveData.getValue();
        startServer();
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        stopServer();
        // the app-wide user goes back to what the test found
        AppGlobals.userLiveData.set(user);
    }

    @Test
    public void reportShowsTheGoldFromTheServerAndTheYearsBillsFromRoom() throws Exception {
        // a user with a pet, 5 gold from today's sign-in, and two bills on one day of 2023
        login("device-1");
        // This pet's name is the one that page two's outfit line quotes.
        first(c -> new PetModel().fetchPetByLevel("豆豆", 1, 0, c));
        first(c -> new MissionCenterModel().signIn(c));
        AppGlobals.userLiveData.set(first(c -> new UserModel().refreshUser(c)));
        Calendar day = Calendar.getInstance();
        // Both bills fall on 5 March 2023, one at noon and one a minute later, so page three
        // counts one day and two bills.
        day.set(2023, Calendar.MARCH, 5, 12, 0);
        long time = day.getTimeInMillis();
        // Room refuses queries on the main thread by default, so the insert runs on an executor,
        // and get waits for it before any screen opens.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().insert(
                new KeepingBean("k1", 1L, 1L, "-12.00", time, 1L, 0L, null, 0L, 0L, false, 0, 0L, null),
                new KeepingBean("k2", 1L, 1L, "-3.00", time + 60000, 1L, 0L, null, 0L, 0L, false, 0, 0L, null))).get();

        MailActivity mail = start(MailActivity.class, null);
        waitFor(() -> !mail.getSupportFragmentManager().getFragments().isEmpty());
        MailTypeFragment mine = (MailTypeFragment) mail.getSupportFragmentManager().getFragments().get(0);
        FragmentMailTypeBinding rows = (FragmentMailTypeBinding) mine.getBinding();
        // Waits until all four rows are bound; the report row is the last one, at index 3.
        waitFor(() -> rows.rv.getChildCount() == 4);
        rows.rv.getChildAt(3).performClick();
        ReportActivity report = start(ReportActivity.class, next(mail));
        report.getBinding().ivAnnualReport2023.performClick();
        AnnualReportCoverActivity cover = start(AnnualReportCoverActivity.class, next(report));
        cover.getBinding().clOpen.performClick();
        // The cover finishes as it opens the content, so its started intent is read only after
        // that.
        waitFor(cover::isFinishing);
        AnnualReportContentActivity content = start(AnnualReportContentActivity.class, next(cover));

        // The content fragments at positions 1 and 2 are the report's pages two and three.
        FragmentAnnualReport2Binding page2 = (FragmentAnnualReport2Binding) ((AnnualReport2Fragment) content.getFragments().get(1)).getBinding();
        FragmentAnnualReport3Binding page3 = (FragmentAnnualReport3Binding) ((AnnualReport3Fragment) content.getFragments().get(2)).getBinding();
        // Page three's bill line being filled is taken as the sign that the report's data has
        // arrived.
        waitFor(() -> page3.tvBill.getText().length() > 0);
        assertEquals("你一共获得 5 茶茶币", page2.tvCoin.getText().toString());
        assertEquals("给你的茶仔 @豆豆 置办过 0 件装扮", page2.tvShow.getText().toString());
        assertEquals("你记账了 1 天", page3.tvDay.getText().toString());
        assertEquals("共记录 2 笔账单", page3.tvBill.getText().toString());
    }

    private <A extends Activity> A start(Class<A> type, Intent intent) {
        A activity = Flows.start(type, intent);
        // Runs the work the new activity posted, so its first screen is ready for the next click.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent next(Activity from) throws InterruptedException {
        // peek only waits for an intent to exist; get then removes it, so the next call on the
        // same activity sees a later intent.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }
}

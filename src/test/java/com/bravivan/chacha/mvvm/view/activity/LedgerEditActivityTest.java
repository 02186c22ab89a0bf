/*
 * Exercises ledger screens under Robolectric against the local server with Room initialised. Both
 * tests add a second ledger on the server and publish the refreshed user to AppGlobals. The first
 * seeds three Room bills across the two ledgers, deletes the non-default ledger through
 * LedgerEditActivity's DeleteDialog, then checks both Room and the server. The second opens
 * LedgerManageActivity and checks that tapping a row moves the current ledger and its visible
 * mark.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravivan.chacha.R;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog;
import com.melvitix.tools.bean.Bean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executors;

import app.model.Flows;
import app.model.LedgerModel;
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

/** Rule: deleting a ledger on LedgerEditActivity removes it on the server and purges its records from Room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class, qualifiers = "w400dp-h2400dp")
public class LedgerEditActivityTest {
    /**
     * Kept so tearDown can take the built activity through its remaining lifecycle.
     */
    private ActivityController<LedgerEditActivity> controller;

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        // The activity is destroyed first, then the global user cleared, then the server stopped,
        // so no test state lingers for the next test.
        if (controller != null) controller.pause().stop().destroy();
        AppGlobals.userLiveData.set(null);
        stopServer();
    }

    @Test
    public void deletedLedgerTakesItsRecordsAndLeavesTheOtherLedgers() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        login("device-1");
        // Creates a second ledger named 旅行 on the server, so the account holds a default ledger
        // and one other.
        first(c -> new LedgerModel().updateLedgerRecord("旅行", 2L, 1L, 1, 0, c));
        AppGlobals.userLiveData.set(first(c -> new UserModel().refreshUser(c)));
        LedgerBean daily = null, trip = null;
        // With exactly two ledgers, the one with isDefault 1 is daily and the other is trip.
        for (LedgerBean l : AppGlobals.userLiveData.getValue().getData().getLedgerList()) {
            if (l.isDefault() == 1) daily = l; else trip = l;
        }
        // Copied into effectively final locals so the executor lambda can capture them.
        long dailyId = daily.getId(), tripId = trip.getId();
        // Room rejects queries on the main thread by default, so the insert runs on its own thread
        // and get() waits for it. Daily gets one bill and trip gets two.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().insert(
                bill("d-1", dailyId), bill("t-1", tripId), bill("t-2", tripId))).get();

        // opened as LedgerManageActivity opens it
        controller = Robolectric.buildActivity(LedgerEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LedgerEditActivity.class).putExtra("bean", trip)).setup();
        // The trip ledger is passed as the "bean" extra.
        LedgerEditActivity activity = controller.get();
        activity.getBinding().tvDelete.performClick();
        // Idling shows the DeleteDialog before the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        DeleteDialog dialog = null;
        for (Object f : activity.getSupportFragmentManager().getFragments()) if (f instanceof DeleteDialog) dialog = (DeleteDialog) f;
        // its words sit on the dialog's card, not straight on the dim
        assertNotNull(((View) dialog.getBinding().tvTitle.getParent()).getBackground());
        // tv1 confirms the delete; the edit screen finishing marks its end.
        dialog.getBinding().tv1.performClick();
        waitFor(activity::isFinishing);

        // Read off the main thread for the same Room reason; only d-1, the daily bill, should
        // survive.
        List<KeepingBean> left = Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.db.keepingDao().getBySync(true)).get();
        assertEquals(1, left.size());
        assertEquals("d-1", left.get(0).getId());
        // The server keeps one ledger, the daily one.
        List<LedgerBean> ledgers = Flows.<Bean<UserBean>>first(c -> new UserModel().refreshUser(c)).getData().getLedgerList();
        assertEquals(1, ledgers.size());
        assertEquals(dailyId, ledgers.get(0).getId());
    }

    /**
     * The row sorted first by position is set as the current ledger; tapping row 1 is expected to
     * move both the current ledger and the visible mark to it.
     */
    @Test
    public void tappedLedgerRowOnManageScreenTakesTheMarkFromTheFirstRow() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        login("device-1");
        first(c -> new LedgerModel().updateLedgerRecord("旅行", 2L, 1L, 1, 0, c));
        AppGlobals.userLiveData.set(first(c -> new UserModel().refreshUser(c)));
        List<LedgerBean> rows = new ArrayList<>(AppGlobals.userLiveData.getValue().getData().getLedgerList());
        // Sorted by position so index 0 matches the manage screen's first row.
        rows.sort(Comparator.comparingInt(LedgerBean::getPosition));
        AppGlobals.ledgerLiveData.set(rows.get(0));

        LedgerManageActivity activity = Flows.start(LedgerManageActivity.class);
        RecyclerView rv = activity.getBinding().rv;
        // Waits until both ledger rows are laid out.
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals(View.VISIBLE, mark(rv, 0));
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Idling for a second lets delayed work after the tap run before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(rows.get(1).getId(), AppGlobals.ledgerLiveData.getValue().getId());
        assertEquals(View.VISIBLE, mark(rv, 1));
        assertEquals(View.GONE, mark(rv, 0));
    }

    /**
     * Visibility of the row's R.id.v mark view; the row must be laid out, or
     * findViewHolderForAdapterPosition returns null.
     */
    private static int mark(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.v).getVisibility();
    }

    /**
     * Builds a KeepingBean with the given id and ledger, an amount of "-5.00" and the current
     * time, with the remaining fields fixed.
     */
    private static KeepingBean bill(String id, long ledgerId) {
        return new KeepingBean(id, 1L, 1L, "-5.00", System.currentTimeMillis(), ledgerId, 0L, "", 0L, 0L, true, 0, 0L,
                new ArrayList<>());
    }
}

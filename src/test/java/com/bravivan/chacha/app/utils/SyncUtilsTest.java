/*
 * Drives SyncUtils end to end against the server that setUp starts and tearDown stops around each
 * test, with each test initialising Room on the Robolectric application before it touches
 * AppDatabase.db. Data is seeded either on the server through model calls wrapped by Flows.first,
 * or straight into Room on a background executor. SyncUtils is then bound to a started
 * FragmentActivity and a sync is triggered. Because the sync runs asynchronously, the test either
 * polls Room or counts EventBus events until the sync lands. Results are checked in Room through
 * the DAOs and on the server through a fresh pullBill.
 */
package com.bravivan.chacha.app.utils;

import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.model.bean.BudgetBean;
import com.bravivan.chacha.mvvm.model.bean.BudgetTagBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBillPullBean;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.event.BaseEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import app.model.BudgetModel;
import app.model.Flows;
import app.model.KeepingModel;
import app.model.PullKeepingContinuationKt;
import app.model.PushKeepingContinuationKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** syncBill pulls the server's records into Room, then pushes the unsynced local ones in batches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class SyncUtilsTest {

    @Before
    public void setUp() throws Exception {
        // The pushes, pulls and sync calls in every test need this server, so it is started before
        // each test body, and tearDown stops it after each one.
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void billSyncPullsServerRecordsAndUploadsUnsyncedLocalOnes() throws Exception {
        // Room must be initialised before any AppDatabase.db access below, and each test does this
        // itself.
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        login("device-1");
        // a record another device uploaded, and four made here (two upload batches)
        first(c -> PushKeepingContinuationKt.pushBill(new KeepingModel(),
                Collections.singletonList(bill("remote", 100L)), c));
        // The four rows go straight into Room, with ids local-0 to local-3 and times 200 to 203,
        // so they are the rows the later getBySync(false) check expects the sync to clear.
        for (int i = 0; i < 4; i++) {
            KeepingBean local = bill("local-" + i, 200L + i);
            // The DAO call runs on a fresh single-thread executor, off the test's main thread, and
            // get() blocks until the insert has finished.
            Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().insert(local)).get();
        }

        FragmentActivity host = Flows.start(FragmentActivity.class);
        // SyncUtils is bound to a started activity before syncBill is called. The sync then runs
        // in the background, so the loop below polls for its outcome.
        SyncUtils.INSTANCE.init(host);
        SyncUtils.INSTANCE.syncBill();
        List<KeepingBean> synced = null;
        // Polls up to 400 times at 25 ms (about 10 seconds) until five rows are marked synced: one
        // pulled plus four pushed. Robolectric runs main-looper tasks only when the test idles the
        // looper, so each round idles it to let the sync's posted callbacks run.
        for (int i = 0; i < 400 && (synced == null || synced.size() < 5); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            synced = Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().getBySync(true)).get();
        }
        // If the loop runs out, synced holds whatever the last poll saw, and this assertion
        // reports that count.
        assertEquals(5, synced.size());
        // No row may remain unsynced once the sync is done.
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().getBySync(false)).get().isEmpty());

        // Pulls straight from the server to confirm it now holds all five records, the remote one
        // and the four uploaded.
        Bean<SyncBaseBean<SyncBillPullBean>> server = first(c ->
                PullKeepingContinuationKt.pullBill(new KeepingModel(), -1L, 1, 20, c));
        // Unwraps the Bean, the SyncBaseBean and the SyncBillPullBean to reach the record list.
        assertEquals(5, server.getData().getData().getData().size());
    }

    @Test
    public void recordDeletedAfterItsUploadStaysDeletedAndIsDeletedOnTheServer() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        login("device-1");
        KeepingBean local = bill("local", 200L);
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().insert(local)).get();
        FragmentActivity host = Flows.start(FragmentActivity.class);
        SyncUtils.INSTANCE.init(host);
        // SyncDone is registered before the first syncBill so that none of its refresh events is
        // missed.
        SyncDone done = new SyncDone();
        EventBus.getDefault().register(done);

        // each sync refreshes the statistics once after its pull and once after its upload
        SyncUtils.INSTANCE.syncBill();
        // Waiting for the first sync's two refreshes means the single local row is already synced
        // when it is read below.
        waitFor(() -> done.refreshes.get() == 2);
        // The only local record, now marked synced, is read back from Room and marked deleted
        // locally.
        KeepingBean uploaded = Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().getBySync(true)).get().get(0);
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().markDeleted(uploaded)).get();
        // The second sync has to carry the deletion, and it counts as finished when the counter
        // reaches 4.
        SyncUtils.INSTANCE.syncBill();
        waitFor(() -> done.refreshes.get() == 4);
        // The subscriber is unregistered so it does not outlive the test on the shared default
        // bus.
        EventBus.getDefault().unregister(done);

        Bean<SyncBaseBean<SyncBillPullBean>> server = first(c ->
                PullKeepingContinuationKt.pullBill(new KeepingModel(), -1L, 1, 20, c));
        // isDel of 1 on the server copy and on the local synced copy shows that the deletion was
        // uploaded and that the sync's pull did not bring the row back.
        assertEquals(1, server.getData().getData().getData().get(0).isDel());
        assertEquals(1, Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().getBySync(true)).get().get(0).isDel());
    }

    @Test
    public void budgetSyncStoresTheMonthsBudgetWithItsCategoryBudgets() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        // login returns the user, and its first ledger's id keys both the server budget and the
        // Room lookup below.
        long ledgerId = login("device-1").getLedgerList().get(0).getId();
        // a budget with a category budget, made on another device
        BudgetBean budget = Flows.<Bean<BudgetBean>>first(c -> new BudgetModel().addBudget(ledgerId, 2026, 12, "1000.00", c)).getData();
        // Attaches a 200.00 category budget to the server budget just created.
        first(c -> new BudgetModel().addBudgetTag(budget.getId(), 5L, "200.00", 0, c));

        FragmentActivity host = Flows.start(FragmentActivity.class);
        SyncUtils.INSTANCE.init(host);
        SyncUtils.INSTANCE.syncBudget();
        // Waits until the sync has stored a tag for that budget's id in Room, then checks the
        // tag's amount and the 1000.00 budget for the ledger in month 12 of 2026.
        waitFor(() -> !tagsOf(budget.getId()).isEmpty());
        assertEquals("200.00", tagsOf(budget.getId()).get(0).getBudget());
        assertEquals("1000.00", Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.db.budgetDao().getByLedgerYearMonth(ledgerId, 2026, 12)).get().getBudget());
    }

    /**
     * Rethrows the checked exceptions of Future.get as unchecked, so the helper can be called
     * inside the waitFor condition.
     */
    private static List<BudgetTagBean> tagsOf(long budgetId) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.budgetTagDao().findByBudget(budgetId)).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every field but the id and the time is fixed, so bills made here differ only by those two
     * values.
     */
    private static KeepingBean bill(String id, long time) {
        return new KeepingBean(id, 1L, 1L, "-5.00", time, 1L, 0L, "", 0L, 0L, false, 0, 0L, new ArrayList<>());
    }

    /** Counts the statistics refreshes (event 10111) the bill sync posts. */
    public static final class SyncDone {
        final AtomicInteger refreshes = new AtomicInteger();

        @Subscribe
        public void onEvent(BaseEvent<Object> event) {
            // Events with any other code are ignored.
            if (event.getCode() == 10111) refreshes.incrementAndGet();
        }
    }
}

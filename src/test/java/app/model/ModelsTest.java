/*
 * Robolectric tests that call the app's models and view model as the app does, against the API
 * server that Flows.startServer starts fresh for each test and stopServer tears down. Model calls
 * are read through Flows.first, database work goes through a single background thread, and
 * asynchronous answers are awaited by idling the main looper until they show up. The tests cover
 * device login with ledger creation, two-way bill sync between the database and the server, and a
 * VIP purchase through PayViewModel reported back to a host activity.
 */
package app.model;

import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.app.utils.SyncUtils;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;
import com.bravivan.chacha.mvvm.model.bean.PayBean;
import com.bravivan.chacha.mvvm.model.bean.PayProductBean;
import com.bravivan.chacha.mvvm.model.bean.PaymentMethodBean;
import com.bravivan.chacha.mvvm.model.bean.PaymentResultBean;
import com.bravivan.chacha.mvvm.model.bean.Product;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.viewmodel.PayViewModel;
import androidx.lifecycle.ViewModelProvider;
import repository.PayCallback;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.utils.SharedPreferencesUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The models as the app calls them, against the API stand-in at the chacha.api setting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelsTest {

    /**
     * Database calls run here, off the test thread, which Robolectric runs as the main thread; the
     * single thread keeps them in submission order.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        // Goes first, so started screens are destroyed and the database is closed before the
        // executor is stopped.
        stopServer();
        io.shutdownNow();
    }

    @Test
    public void deviceLoginThenLedgerAddedShowsInRefreshedUser() throws Exception {
        UserModel users = new UserModel();
        Bean<UserBean> login = first(c -> users.login("device-1", c));
        assertEquals(0, login.getCode());
        // A freshly logged-in device starts with a single ledger, which is why the added one
        // appears at index 1 after the refresh.
        assertEquals(1, login.getData().getLedgerList().size());
        // LedgerModel.updateLedgerRecord posts v1/ledger/add-ledger (name, typeId, coverId, startDay, payType)
        Bean<?> added = first(c -> new LedgerModel().updateLedgerRecord("旅行", 2L, 1L, 1, 0, c));
        assertEquals(0, added.getCode());
        List<LedgerBean> ledgers = Flows.<Bean<UserBean>>first(c -> users.refreshUser(c)).getData().getLedgerList();
        assertEquals(2, ledgers.size());
        assertEquals("旅行", ledgers.get(1).getName());
    }

    @Test
    public void syncPushesUnsyncedRecordsAndStoresPulledOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Preferences and the database are initialized before anything in the test touches them.
        SharedPreferencesUtils.INSTANCE.init(app);
        AppDatabase.Companion.init(app);
        login("device-1");
        // a record that only the server holds, as if written on another device
        first(c -> PushKeepingContinuationKt.pushBill(new KeepingModel(), Collections.singletonList(record("server-1")), c));
        // Inserted straight into the database, so only this device holds it until sync pushes it.
        onIo(() -> { AppDatabase.db.keepingDao().insert(record("local-1")); return null; });

        FragmentActivity activity = Flows.start(FragmentActivity.class);
        // SyncUtils is given a screen started through Flows, which stopServer later destroys so
        // its syncing cannot reach the next test's database.
        SyncUtils.INSTANCE.init(activity);
        SyncUtils.INSTANCE.syncBill();
        List<KeepingBean> synced = new ArrayList<>();
        // Polls up to 200 times at 25 ms (about 5 s), idling the main looper so sync's posted work
        // runs, until both records read as synced.
        for (int i = 0; i < 200 && synced.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            synced = onIo(() -> AppDatabase.db.keepingDao().getBySync(true));
        }
        assertEquals(2, synced.size());
        // Nothing is left unsynced, so the local record was pushed as well as the server one
        // pulled.
        assertTrue(onIo(() -> AppDatabase.db.keepingDao().getBySync(false)).isEmpty());
        // the local record reached the server: a fresh pull returns both
        Bean<?> pulled = first(c -> PullKeepingContinuationKt.pullBill(new KeepingModel(), -1L, 1, 20, c));
        assertTrue(new com.google.gson.Gson().toJson(pulled.getData()).contains("local-1"));
    }

    @Test
    public void vipPurchaseThroughPayViewModelStaysUnpaid() throws Exception {
        login("device-1");
        PayHost host = Flows.start(PayHost.class);
        PayViewModel pay = new ViewModelProvider(host).get(PayViewModel.class);
        pay.build(host);
        // goods reach onPayProductLoaded, the order is refused, and its status reads unpaid
        pay.onTagSelected(1);
        assertEquals(0, await(host.results, "products").getCode());
        pay.onRangeSelected(1, 2);
        assertEquals(1, await(host.results, "created").getCode());
        pay.onTagNameChanged("o-1");
        // The order state arrives through onPaymentResult, stored under "result", not through
        // onPaymentStatus.
        Bean<?> status = await(host.results, "result");
        assertEquals(2, ((PaymentResultBean) status.getData()).getOrderState());
    }

    /** A screen that takes PayViewModel's answers, each under the callback's name. */
    public static class PayHost extends FragmentActivity implements PayCallback {
        /**
         * Holds the latest answer per callback; a repeated callback overwrites the earlier one.
         */
        final java.util.Map<String, Bean<?>> results = new java.util.HashMap<>();
        @Override public void onPayProductLoaded(Bean<PayProductBean<?>> bean) { results.put("products", bean); }
        @Override public void onPaymentMethodsLoaded(Bean<List<PaymentMethodBean>> bean) { results.put("methods", bean); }
        @Override public void onPayCreated(Bean<PayBean> bean) { results.put("created", bean); }
        @Override public void onPaymentStatus(Bean<PaymentResultBean> bean) { results.put("status", bean); }
        @Override public void onBettingProductsLoaded(Bean<List<Product<Product.Betting>>> bean) { results.put("betting", bean); }
        @Override public void onPaymentResult(Bean<PaymentResultBean> bean) { results.put("result", bean); }
    }

    /**
     * Waits up to about 10 s, failing with the last toast text, then returns the answer stored
     * under key.
     */
    private static Bean<?> await(java.util.Map<String, Bean<?>> results, String key) throws InterruptedException {
        waitFor(() -> results.containsKey(key));
        return results.get(key);
    }

    /**
     * Records differ only in id, so tests can tell them apart by it.
     */
    private static KeepingBean record(String id) {
        return new KeepingBean(id, 7L, 1L, "-12.50", 1000L, 1L, 2L, "午饭", 0L, 0L, false, 0, 0L, new ArrayList<>());
    }

    private <T> T onIo(Callable<T> work) throws Exception {
        // Blocks until the work finishes; an exception it throws comes back wrapped in
        // ExecutionException.
        return io.submit(work).get();
    }
}

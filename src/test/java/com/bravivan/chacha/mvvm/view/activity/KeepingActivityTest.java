/*
 * Exercises the bookkeeping screen under Robolectric, on a 400 by 2400 dp screen, against a local
 * API server and Room. One test logs in, adds an account, refreshes the global user and taps the
 * first expense category. It types 12, then polls Room until the record appears with its sign,
 * category, ledger and account. Another test marks the active network as internet-capable and
 * starts the main screen. It listens on EventBus for code 1006 to read the record's Room row as
 * the server's add completes. A third test opens the ledger picker and checks that its single row
 * sits on a panel with a background.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.shown;
import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.model.Flows;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.FragmentKeepingTagBinding;
import com.bravivan.chacha.databinding.ViewKeepingKeyboardBinding;
import com.bravivan.chacha.mvvm.model.bean.AccountBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;
import com.bravivan.chacha.mvvm.view.dialog.LedgerDialog;
import com.bravivan.chacha.mvvm.view.fragment.KeepingTagFragment;
import com.melvitix.tools.event.BaseEvent;

import java.util.List;
import java.util.concurrent.Executors;

import app.model.AccountModel;
import app.model.UserModel;
import globals.AppGlobals;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** An expense typed on KeepingActivity's keyboard is saved in Room; online, the server's add stores it synced. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class, qualifiers = "w400dp-h2400dp")
public class KeepingActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
        // The global user is cleared after the server stops, so the next test starts without one.
        AppGlobals.userLiveData.set(null);
    }

    @Test
    public void expenseTypedOnTheKeyboardIsSavedInRoomWithLedgerAccountAndCategory() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        // a device user with the stand-in's default ledger, and one account added to it
        login("device-1");
        // The account is added on the server, and first(...) returns only once its callback
        // answers, so the refresh below already includes it.
        first(c -> new AccountModel().submitAccountBankPlan(
                new AccountBean(0L, 1L, "现金", "", "钱包", "0", null, "", 1, 0L), 0, c));
        // The expected ledger and account ids are read from the globals after this refresh, so
        // they match what the screen will use.
        AppGlobals.userLiveData.set(first(c -> new UserModel().refreshUser(c)));
        LedgerBean ledger = AppGlobals.ledgerLiveData.getValue();
        long accountId = AppGlobals.currentAccount.getValue().getId();

        KeepingActivity activity = Flows.start(KeepingActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // the first expense category, as a tap on it
        KeepingTagFragment expenses = (KeepingTagFragment) activity.getFragments().get(0);
        ((FragmentKeepingTagBinding) expenses.getBinding()).rv.getChildAt(0).performClick();
        // The tag is taken from the adapter's first item, the one just tapped, so the check
        // compares against its real id rather than a fixed value.
        KeepingTagBean tag = expenses.getAdapter().getData().get(0);
        ViewKeepingKeyboardBinding keys = activity.getBinding().keyboard.getBinding();
        // Keys 1 then 2 type 12, and the finish key saves it.
        keys.tvKey1.performClick();
        keys.tvKey2.performClick();
        keys.tvKeyFinish.performClick();

        List<KeepingBean> saved = null;
        // Saving is asynchronous, so Room is polled every 25 ms, up to 200 times, until an
        // unsynced row appears.
        for (int i = 0; i < 200 && (saved == null || saved.isEmpty()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            saved = Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().getBySync(false)).get();
        }
        assertEquals(1, saved.size());
        KeepingBean bean = saved.get(0);
        // an expense is stored negative
        assertEquals("-12.00", bean.getMoney());
        assertEquals(tag.getId(), bean.getTagId());
        // 1 is the classify value of the expense side, the same value that opens the expense form
        // of the category-add screen.
        assertEquals(1L, bean.getClassifyId());
        assertEquals(ledger.getId(), bean.getLedgerId());
        assertEquals(accountId, bean.getAccountId());
    }

    @Test
    public void expenseTypedOnlineIsAddedOnTheServerAndStoredSyncedNotDeleted() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
        // a connected network: the main screen sends a saved record by v2/bill/add
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network is given a capabilities object with NET_CAPABILITY_INTERNET, so
        // connectivity checks see the device as online.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        signIn("device-1");
        Flows.start(MainActivity.class);
        RowOnAdd added = new RowOnAdd();
        // The listener is registered before anything is typed, so the 1006 event cannot be missed.
        // It is unregistered once a row is caught, so it does not run in later tests.
        EventBus.getDefault().register(added);

        KeepingActivity activity = Flows.start(KeepingActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ((FragmentKeepingTagBinding) ((KeepingTagFragment) activity.getFragments().get(0)).getBinding()).rv.getChildAt(0).performClick();
        ViewKeepingKeyboardBinding keys = activity.getBinding().keyboard.getBinding();
        keys.tvKey1.performClick();
        keys.tvKey2.performClick();
        keys.tvKeyFinish.performClick();

        // the row as the add's 1006 goes out, before the sync that event starts pulls the server's copy over it
        waitFor(() -> added.row != null);
        EventBus.getDefault().unregister(added);
        assertEquals("-12.00", added.row.getMoney());
        // At the moment the add completes, the row must already be marked synced and not deleted.
        assertTrue(added.row.getSync());
        assertEquals(0, added.row.isDel());
    }

    @Test
    public void ledgerButtonListsTheLedgersOnAPanel() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        signIn("device-1");
        KeepingActivity activity = Flows.start(KeepingActivity.class);
        activity.getBinding().vLedgerClick.performClick();
        // The dialog and its list come up asynchronously, so the wait needs both the LedgerDialog
        // and exactly one bound row.
        waitFor(() -> shown(activity, LedgerDialog.class) != null && shown(activity, LedgerDialog.class).getBinding().rv.getChildCount() == 1);
        // the ledger rows' words sit on the dialog's panel, not straight on the window's 0.8 dim
        assertNotNull(((View) shown(activity, LedgerDialog.class).getBinding().rv.getParent()).getBackground());
    }

    /** Reads the added record's Room row when the server's add is done (event 1006, posted from the add's IO thread). */
    public static final class RowOnAdd {
        /**
         * volatile because onEvent runs on the add's IO thread while the test thread polls this
         * field.
         */
        volatile KeepingBean row;

        @Subscribe
        public void onEvent(BaseEvent<Object> event) {
            // Events with any other code are ignored.
            if (event.getCode() != 1006) return;
            String id = ((KeepingBean) event.getData()).getId();
            // Both sync states are searched, so the row is found whichever state it is in. A match
            // in the false pass overwrites one found in the true pass.
            for (boolean sync : new boolean[] {true, false}) {
                for (KeepingBean bean : AppDatabase.db.keepingDao().getBySync(sync)) if (bean.getId().equals(id)) row = bean;
            }
        }
    }
}

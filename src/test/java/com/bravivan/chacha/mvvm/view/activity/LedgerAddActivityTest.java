/*
 * Exercises LedgerAddActivity under Robolectric with a tall w400dp-h2400dp screen, so the type and
 * cover lists lay out real child rows. Room is initialised and the device signed in before the
 * screen starts. The first test picks a type, names the ledger and checks the server's ledger
 * list. The second buys the start-day option and polls the server until it shows as unlocked with
 * the gold spent.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.holdGold;
import static app.model.Flows.shown;
import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;
import app.model.Flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle2Dialog;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import app.model.UserModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A ledger named on LedgerAddActivity, with a type and cover from the server's lists, is added on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class, qualifiers = "w400dp-h2400dp")
public class LedgerAddActivityTest {

    /**
     * A fresh server per test keeps ledgers and gold from leaking between tests.
     */
    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void namedLedgerWithPickedTypeIsAddedOnTheServerAndTheScreenCloses() throws Exception {
        // Room is initialised before the activity starts.
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        signIn("device-1");

        LedgerAddActivity activity = Flows.start(LedgerAddActivity.class);
        RecyclerView types = activity.getBinding().rvType;
        RecyclerView covers = activity.getBinding().rvCover;
        // Up to 200 rounds of 25 ms wait for at least two rows in each list, because index 1 is
        // clicked next.
        for (int i = 0; i < 200 && (types.getChildCount() < 2 || covers.getChildCount() < 2); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Picks the second type row, expected to be 旅行账本 in the server's list.
        types.getChildAt(1).performClick();
        activity.getBinding().etName.setText("暑假出游");
        // tvFinish submits the named ledger; the screen finishing signals the add completed.
        activity.getBinding().tvFinish.performClick();
        waitFor(activity::isFinishing);

        List<LedgerBean> ledgers = Flows.<Bean<UserBean>>first(c -> new UserModel().refreshUser(c)).getData().getLedgerList();
        LedgerBean added = null;
        for (LedgerBean l : ledgers) if (l.getName().equals("暑假出游")) added = l;
        // Two ledgers: the one the account already had plus the newly added one.
        assertEquals(2, ledgers.size());
        // the second type in the server's list
        assertEquals("旅行账本", added.getTypeName());
    }

    /**
     * Gold arithmetic: holdGold sets 200, the dialog asks for 200, and paying leaves 0 with
     * ledgerStartDayIsAvailable set to 1.
     */
    @Test
    public void startDayAsksForItsGoldFirstAndIsUnlockedOncePaid() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        signIn("device-1");
        holdGold("device-1", 200);

        LedgerAddActivity activity = Flows.start(LedgerAddActivity.class);
        activity.getBinding().clStartDay.performClick();
        // The dialog's binding is read only after it is resumed.
        waitFor(() -> shown(activity, ErrorStyle2Dialog.class) != null && shown(activity, ErrorStyle2Dialog.class).isResumed());
        ErrorStyle2Dialog ask = shown(activity, ErrorStyle2Dialog.class);
        assertTrue(ask.getBinding().tvSubtitle.getText().toString().contains("200金币"));
        // tvOk confirms the purchase.
        ask.getBinding().tvOk.performClick();

        Bean<UserBean> user = null;
        // The server is polled until the flag turns 1, up to 200 rounds, idling the main looper
        // each time so the app's request completes. The last fetched user is what gets asserted.
        for (int i = 0; i < 200 && (user == null || user.getData().getLedgerStartDayIsAvailable() != 1); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            user = first(c -> new UserModel().refreshUser(c));
        }
        assertEquals(1, user.getData().getLedgerStartDayIsAvailable());
        assertEquals(0, user.getData().getGold());
    }
}

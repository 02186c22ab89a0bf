/*
 * Checks under Robolectric, on a tall 400 by 2400 dp screen, that editing a stored record keeps
 * its identity. The test inserts one expense into Room and opens its detail screen. It follows the
 * edit button's intent into the keeping screen and replaces the amount on the keyboard. Room must
 * then hold exactly one unsynced row, with the same id, category and note plus the new amount, and
 * no synced row. The two activity controllers are fields so tearDown can destroy whichever were
 * built, clear the global user and stop the server.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.ViewKeepingKeyboardBinding;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;

import java.util.ArrayList;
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

/** Rule, the edit path: a record opened for edit from StatisticDetailActivity is saved under its own id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class, qualifiers = "w400dp-h2400dp")
public class KeepingActivityEditTest {
    /**
     * Both fields stay null until built, so tearDown only tears down the screens a test got as far
     * as creating.
     */
    private ActivityController<StatisticDetailActivity> detail;
    private ActivityController<KeepingActivity> keeping;

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        // The keeping screen is destroyed before the detail screen, the reverse of the order in
        // which they were opened.
        if (keeping != null) keeping.pause().stop().destroy();
        if (detail != null) detail.pause().stop().destroy();
        // The global user is cleared so the signed-in user does not carry into another test.
        AppGlobals.userLiveData.set(null);
        stopServer();
    }

    @Test
    public void editedAmountReplacesTheRecordUnderTheSameIdAndCategory() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        signIn("device-1");
        LedgerBean ledger = AppGlobals.ledgerLiveData.getValue();
        // the second expense category, so that a fallback to the first would show
        KeepingTagBean tag = ledger.getCategoryList().getExpenditure().get(1);
        // Money is a signed string, so this 12.50 expense is stored as "-12.50". The keyboard
        // later shows it as "12.5", without the sign or the trailing zero.
        KeepingBean record = new KeepingBean("r-1", tag.getId(), 1L, "-12.50", System.currentTimeMillis(),
                ledger.getId(), 0L, "午饭", 0L, 0L, true, 0, 0L, new ArrayList<>());
        // The insert runs on its own executor thread, and get() waits for it, so the row exists
        // before the detail screen opens.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().insert(record)).get();

        detail = Robolectric.buildActivity(StatisticDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StatisticDetailActivity.class)
                        .putExtra("bean", new KeepingDetailBean(record, tag))).setup();
        detail.get().getBinding().tvEdit.performClick();
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        keeping = Robolectric.buildActivity(KeepingActivity.class, edit).setup();
        KeepingActivity activity = keeping.get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewKeepingKeyboardBinding keys = activity.getBinding().keyboard.getBinding();
        // "12.5" loaded from the record and shown: cleared, then 20 typed
        assertEquals("¥ 12.5", keys.tvAmount.getText().toString());
        // Four deletes remove the four characters of "12.5", then the 2 and 0 keys type 20.
        for (int i = 0; i < 4; i++) keys.ivKeyDelete.performClick();
        keys.tvKey2.performClick();
        keys.tvKey0.performClick();
        keys.tvKeyFinish.performClick();

        waitFor(activity::isFinishing);
        // After the screen finishes, the unsynced rows are read from Room on a separate thread.
        List<KeepingBean> saved = Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.db.keepingDao().getBySync(false)).get();
        assertEquals(1, saved.size());
        assertEquals("r-1", saved.get(0).getId());
        // The typed 20 is saved negative with two decimals, in the same form as the original
        // "-12.50".
        assertEquals("-20.00", saved.get(0).getMoney());
        assertEquals(tag.getId(), saved.get(0).getTagId());
        assertEquals("午饭", saved.get(0).getDesc());
        // An empty synced set shows the edit did not leave a second copy of the record under the
        // other sync state.
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().getBySync(true)).get().isEmpty());
    }
}

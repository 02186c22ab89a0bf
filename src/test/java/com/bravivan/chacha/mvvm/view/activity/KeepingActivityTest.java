package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.model.Flows;
import android.os.Looper;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.FragmentKeepingTagBinding;
import com.bravivan.chacha.databinding.ViewKeepingKeyboardBinding;
import com.bravivan.chacha.mvvm.model.bean.AccountBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;
import com.bravivan.chacha.mvvm.view.fragment.KeepingTagFragment;

import java.util.List;
import java.util.concurrent.Executors;

import app.model.AccountModel;
import app.model.UserModel;
import globals.AppGlobals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J11: an expense typed on KeepingActivity's keyboard is saved in Room. */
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
    }

    @Test
    public void expenseTypedOnTheKeyboardIsSavedInRoomWithLedgerAccountAndCategory() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        // a device user with the stand-in's default ledger, and one account added to it
        login("device-1");
        first(c -> new AccountModel().submitAccountBankPlan(
                new AccountBean(0L, 1L, "现金", "", "钱包", "0", null, "", 1, 0L), 0, c));
        AppGlobals.userLiveData.set(first(c -> new UserModel().refreshUser(c)));
        LedgerBean ledger = AppGlobals.ledgerLiveData.getValue();
        long accountId = AppGlobals.currentAccount.getValue().getId();

        KeepingActivity activity = Flows.start(KeepingActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // the first expense category, as a tap on it
        KeepingTagFragment expenses = (KeepingTagFragment) activity.getFragments().get(0);
        ((FragmentKeepingTagBinding) expenses.getBinding()).rv.getChildAt(0).performClick();
        KeepingTagBean tag = expenses.getAdapter().getData().get(0);
        ViewKeepingKeyboardBinding keys = activity.getBinding().keyboard.getBinding();
        keys.tvKey1.performClick();
        keys.tvKey2.performClick();
        keys.tvKeyFinish.performClick();

        List<KeepingBean> saved = null;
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
        assertEquals(1L, bean.getClassifyId());
        assertEquals(ledger.getId(), bean.getLedgerId());
        assertEquals(accountId, bean.getAccountId());
    }
}

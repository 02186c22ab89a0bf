/*
 * Creates two accounts on the server, stores the refreshed user in the global live data, and opens
 * AccountTransferActivity from the wallet. The test opens the account dialog, waits for its list,
 * clicks the card's row, enters an amount and transfers. It then polls Room until a transfer from
 * the wallet exists and checks its accounts and money. Finally AccountManageActivity is started to
 * check that its assets and debt totals show the move.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.model.bean.AccountBean;
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean;
import com.bravivan.chacha.mvvm.view.dialog.AccountDialog;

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

/** A transfer from one account to another picked in the account dialog is stored in Room and moves both balances. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class, qualifiers = "w400dp-h2400dp")
public class AccountTransferActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void transferToTheAccountPickedInTheDialogIsSavedWithAmountAndBothAccounts() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        login("device-1");
        // The wallet opens at 100 and the card at 0, and both amounts are sent without decimals.
        first(c -> new AccountModel().submitAccountBankPlan(
                new AccountBean(0L, 1L, "现金", "", "钱包", "100", null, "", 0, 0L), 0, c));
        first(c -> new AccountModel().submitAccountBankPlan(
                new AccountBean(0L, 2L, "储蓄卡", "", "银行卡", "0", null, "", 0, 0L), 0, c));
        AppGlobals.userLiveData.set(first(c -> new UserModel().refreshUser(c)));
        List<AccountBean> accounts = AppGlobals.userLiveData.getValue().getData().getAccountList();
        // The test does not rely on the server's order of the two accounts: the wallet is found by
        // name, and the card is the other one.
        AccountBean wallet = accounts.get(0).getName().equals("钱包") ? accounts.get(0) : accounts.get(1);
        AccountBean card = accounts.get(0) == wallet ? accounts.get(1) : accounts.get(0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountTransferActivity.class)
                .putExtra("bean", wallet);
        AccountTransferActivity activity = Robolectric.buildActivity(AccountTransferActivity.class, intent).setup().get();
        // Clicking the incoming side opens AccountDialog, and idling lets the fragment transaction
        // commit before the dialog is looked up.
        activity.getBinding().rlIn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is expected to be the only fragment, at index 0.
        AccountDialog dialog = (AccountDialog) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = dialog.getBinding().rv;
        // Polls up to 200 times at 25 ms until both account rows are laid out.
        for (int i = 0; i < 200 && rv.getChildCount() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the rows' balances and notes sit on the dialog's panel, not straight on the window's 0.8 dim
        assertNotNull(((View) dialog.getBinding().sl.getParent()).getBackground());
        // The adapter's order is not relied on either: the row clicked is the one whose data id
        // matches the card.
        int cardRow = ((AccountBean) dialog.getAdapter().getData().get(0)).getId() == card.getId() ? 0 : 1;
        rv.getChildAt(cardRow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("银行卡", activity.getBinding().tvIn.getText().toString());

        // 30 is entered as the outgoing amount, and it is stored as 30.00.
        activity.getBinding().etOut.setText("30");
        activity.getBinding().tvTransfer.performClick();
        List<AccountTransferBean> saved = null;
        // Polls Room up to 200 times at 25 ms for transfers from the wallet, over the whole time
        // range from 0 to Long.MAX_VALUE.
        for (int i = 0; i < 200 && (saved == null || saved.isEmpty()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            saved = Executors.newSingleThreadExecutor().submit(() ->
                    AppDatabase.db.accountTransferDao().getByAccountAndTimeRange(wallet.getId(), 0L, Long.MAX_VALUE)).get();
        }
        assertEquals(1, saved.size());
        assertEquals(wallet.getId(), saved.get(0).getOutAccountId());
        assertEquals(card.getId(), saved.get(0).getEnterAccountId());
        assertEquals("30.00", saved.get(0).getMoney());
        // The activity closes itself once the transfer is saved.
        assertTrue(activity.isFinishing());

        // both balances moved, as AccountManageActivity computes them (the wallet has no opening adjustment)
        ActivityController<AccountManageActivity> manage = Robolectric.buildActivity(AccountManageActivity.class).setup();
        // The expected totals are 0 + 30 = 30.00 for the card under assets and 0 - 30 = -30.00 for
        // the wallet under debt, with the wallet's 100 opening not counted.
        waitFor(() -> "30.00".equals(manage.get().getBinding().tvAssetsMoney.getText().toString()));
        assertEquals("-30.00", manage.get().getBinding().tvDebtMoney.getText().toString());
        // The controller is local, so tearDown never sees it and it is destroyed here.
        manage.pause().stop().destroy();
    }
}

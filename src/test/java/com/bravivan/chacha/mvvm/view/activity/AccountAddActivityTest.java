/*
 * Starts AccountAddActivity with an account type carried in the intent, fills in the name and
 * amount fields and taps save. Once the activity is finishing, the test reads the user back from
 * the server. The server must then hold a single account with the typed name, the entered amount
 * negated with two decimals, and the type id from the intent.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;
import app.model.Flows;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.model.bean.AccountBean;
import com.bravivan.chacha.mvvm.model.bean.AccountTypeBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import app.model.UserModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A credit account named and saved on AccountAddActivity reaches the server with its debt negated. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class AccountAddActivityTest {

    @Before
    public void setUp() throws Exception {
        // Starts the server before each test; tearDown stops it after each one.
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void savedCreditAccountIsAddedOnTheServerAndTheScreenCloses() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        signIn("device-1");

        // Type id 5 goes into the ListData and is expected back as the saved account's type id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountAddActivity.class)
                .putExtra("accountType", new AccountTypeBean.ListData(5L, "信用卡", "", 1));
        AccountAddActivity activity = Robolectric.buildActivity(AccountAddActivity.class, intent).setup().get();
        // Lets the activity's posted main-thread work run before the title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("添加信用账户", activity.getBinding().tvTitle.getText().toString());
        activity.getBinding().etName.setText("招行卡");
        activity.getBinding().etMoney.setText("100");
        activity.getBinding().tvSave.performClick();

        // The save completes asynchronously, and the activity finishing marks it as done.
        waitFor(activity::isFinishing);
        UserBean user = Flows.<Bean<UserBean>>first(c -> new UserModel().refreshUser(c)).getData();
        List<AccountBean> accounts = user.getAccountList();
        assertEquals(1, accounts.size());
        assertEquals("招行卡", accounts.get(0).getName());
        // Entered as 100, the credit account's money comes back as -100.00.
        assertEquals("-100.00", accounts.get(0).getMoney());
        assertEquals(5L, accounts.get(0).getAccountTypeId());
    }
}

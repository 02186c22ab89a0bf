/*
 * Checks LauncherUtils. post publishes a parsed user response into AppGlobals and the preferences.
 * The two registration calls add a network callback and a process lifecycle observer only once,
 * however often they run. ledger and user build the JSON that Gson turns into beans, so each test
 * starts from data shaped like a server reply.
 */
package com.bravivan.chacha.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bravivan.chacha.mvvm.model.bean.LedgerBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

import globals.AppGlobals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LauncherUtilsTest {

    private static String ledger(long id, int isDefault) {
        // isDefault 1 marks the ledger to fall back on, and the name is built from the id.
        return "{\"id\":" + id + ",\"name\":\"账本" + id + "\",\"isDefault\":" + isDefault + "}";
    }

    private static Bean<UserBean> user(String ledgers) {
        String json = "{\"code\":0,\"message\":\"ok\",\"data\":{\"id\":7,\"name\":\"茶茶\",\"token\":\"token7\","
                + "\"ledgerList\":[" + ledgers + "],"
                + "\"accountList\":[{\"id\":11,\"name\":\"现金\",\"money\":\"10.00\"},{\"id\":12,\"name\":\"银行卡\",\"money\":\"-5.00\"}]}}";
        // The anonymous TypeToken keeps the generic type, so Gson fills data as a UserBean rather
        // than a map.
        return new Gson().fromJson(json, new TypeToken<Bean<UserBean>>() {}.getType());
    }

    @Test
    public void postPublishesUserWithLedgersAndAccounts() {
        // The preferences are initialised before the put below and before post writes to them.
        SharedPreferencesUtils.INSTANCE.init(RuntimeEnvironment.getApplication());
        // 上次选中的账本 1 保存在 ledger 中
        SharedPreferencesUtils.INSTANCE.put("ledger", new Gson().fromJson(ledger(1, 0), LedgerBean.class));
        Bean<UserBean> first = user(ledger(1, 0) + "," + ledger(2, 1));
        LauncherUtils.INSTANCE.post(first);
        // Main-looper work queued by post runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(first, AppGlobals.userLiveData.getValue());
        assertEquals("token7", AppGlobals.INSTANCE.getToken());
        // post also saved the user as JSON under the key user, and it parses back with id 7.
        Bean<UserBean> stored = new Gson().fromJson(SharedPreferencesUtils.INSTANCE.getString("user", null),
                new TypeToken<Bean<UserBean>>() {}.getType());
        assertEquals(7L, stored.getData().getId());
        // ledgerMap and accountMap are keyed by id.
        assertEquals(new HashSet<>(Arrays.asList(1L, 2L)), AppGlobals.ledgerMap.keySet());
        assertEquals("银行卡", AppGlobals.accountMap.get(12L).getName());
        // 当前账本是用户数据里的同一账本，当前账户默认第一个
        assertSame(first.getData().getLedgerList().get(0), AppGlobals.ledgerLiveData.getValue());
        assertSame(first.getData().getAccountList().get(0), AppGlobals.currentAccount.getValue());

        // 新的用户数据里没有当前账本时改用默认账本
        Bean<UserBean> second = user(ledger(3, 0) + "," + ledger(4, 1));
        LauncherUtils.INSTANCE.post(second);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new HashSet<>(Arrays.asList(3L, 4L)), AppGlobals.ledgerMap.keySet());
        // Ledger 1 is absent from the second reply, so ledger 4, which has isDefault 1, becomes
        // current, and ledgerMap keeps only 3 and 4.
        assertEquals(4L, AppGlobals.ledgerLiveData.getValue().getId());
        assertSame(second.getData().getAccountList().get(0), AppGlobals.currentAccount.getValue());
    }

    @Test
    public void eachLauncherStartRegistersTheNetworkCallbackAndTheAppObserverOnlyOncePerProcess() {
        Application app = RuntimeEnvironment.getApplication();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        LauncherUtils.INSTANCE.registerNetworkCallback(app);
        LauncherUtils.INSTANCE.addApplicationLifecycleObserver();
        // The count after the first round is the baseline, and the second round must add nothing
        // to it.
        int observers = process.getObserverCount();
        // a second launcher start in the same process (FastLauncherActivity, then LauncherActivity)
        LauncherUtils.INSTANCE.registerNetworkCallback(app);
        LauncherUtils.INSTANCE.addApplicationLifecycleObserver();
        // There is one callback in total, although registerNetworkCallback ran twice.
        assertEquals(1, shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().size());
        assertEquals(observers, process.getObserverCount());
    }
}

package com.bravivan.chacha.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.model.UserModel;
import com.bravivan.chacha.databinding.ActivityWagesBinding;
import com.bravivan.chacha.mvvm.view.fragment.WagesWithdrawFragment;
import com.melvitix.tools.BaseApplication;
import com.melvitix.tools.bean.Bean;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** J42 wages: the withdraw screen shows the balance the server holds and refuses more than it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WagesActivityTest.TestApp.class)
public class WagesActivityTest {

    /** App is not in the build yet; its base holds the context that toasts and views read. */
    public static class TestApp extends BaseApplication {
    }

    @Before
    public void setUp() throws Exception {
        System.setProperty("chacha.api", ApiServer.start(0));
        Flow<Bean<?>> login = (Flow<Bean<?>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new UserModel().login("device-1", (Continuation) c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(login, (Continuation) c));
    }

    @After
    public void tearDown() {
        ApiServer.stop();
        System.clearProperty("chacha.api");
    }

    @Test
    public void balanceFromServer_withdrawAboveBalanceRefused() throws Exception {
        WagesActivity activity = Robolectric.buildActivity(WagesActivity.class).setup().get();
        ActivityWagesBinding binding = activity.getBinding();
        for (int i = 0; i < 100 && !"0.00".contentEquals(binding.tvBalanceMoney.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("0.00", binding.tvBalanceMoney.getText().toString());

        WagesWithdrawFragment withdraw = (WagesWithdrawFragment) activity.getSupportFragmentManager().getFragments().get(0);
        withdraw.getWithdrawListener().invoke(1f, 1, "acc", "张三");
        assertEquals("余额不足，无法提现", ShadowToast.getTextOfLatestToast());
    }
}

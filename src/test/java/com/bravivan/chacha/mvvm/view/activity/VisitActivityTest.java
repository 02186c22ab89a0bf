package com.bravivan.chacha.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bravivan.chacha.databinding.ActivityVisitBinding;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.model.bean.VisitBean;
import com.melvitix.tools.bean.Bean;

import java.util.function.BooleanSupplier;

import app.model.UserModel;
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

/** J40: visiting a user by account id opens that user's home, and a like there reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class VisitActivityTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("chacha.api", ApiServer.start(0));
    }

    @After
    public void tearDown() {
        ApiServer.stop();
        System.clearProperty("chacha.api");
    }

    @Test
    public void visitByIdOpensHostsHomeAndLikeIsCounted() throws Exception {
        UserBean host = login("device-2");
        login("device-1");

        VisitActivity visit = Robolectric.buildActivity(VisitActivity.class).setup().get();
        ActivityVisitBinding binding = visit.getBinding();
        binding.et.setText(String.valueOf(host.getUuid()));
        binding.tvGo.performClick();
        waitFor(() -> shadowOf(visit).peekNextStartedActivity() != null);
        Intent next = shadowOf(visit).getNextStartedActivity();
        assertEquals(VisitHomeActivity.class.getName(), next.getComponent().getClassName());
        VisitBean bean = next.getParcelableExtra("bean");
        assertEquals(host.getName(), bean.getUserInfo().getName());
        assertEquals(0, bean.getZanStatus());

        VisitHomeActivity home = Robolectric.buildActivity(VisitHomeActivity.class, next).setup().get();
        home.getBinding().ivZan.performClick();
        waitFor(() -> "点赞成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // the home now counts as liked
        assertEquals(1, home.getVisitBean().getZanStatus());
    }

    @SuppressWarnings("unchecked")
    private static UserBean login(String device) throws InterruptedException {
        Flow<Bean<UserBean>> flow = (Flow<Bean<UserBean>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new UserModel().login(device, (Continuation) c));
        Bean<UserBean> bean = (Bean<UserBean>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.first(flow, (Continuation) c));
        return bean.getData();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}

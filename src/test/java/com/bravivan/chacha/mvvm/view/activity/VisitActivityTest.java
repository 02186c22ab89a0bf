package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.login;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.model.Flows;
import android.content.Intent;

import com.bravivan.chacha.databinding.ActivityVisitBinding;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.model.bean.VisitBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J40: visiting a user by account id opens that user's home, and a like there reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class VisitActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void visitByIdOpensHostsHomeAndLikeIsCounted() throws Exception {
        UserBean host = login("device-2");
        login("device-1");

        VisitActivity visit = Flows.start(VisitActivity.class);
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
}

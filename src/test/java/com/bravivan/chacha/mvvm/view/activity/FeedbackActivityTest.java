package com.bravivan.chacha.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.model.UserModel;
import com.bravivan.chacha.databinding.ActivityFeedbackBinding;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** J44 feedback: the "My" page's feedback screen sends what the user typed to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FeedbackActivityTest.TestApp.class)
public class FeedbackActivityTest {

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
    public void submitSendsFeedbackAndCloses_blankInputStays() throws Exception {
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        FeedbackActivity activity = controller.get();
        ActivityFeedbackBinding binding = activity.getBinding();

        // blank contact: refused on the spot, nothing sent
        binding.et1.setText("记账页卡顿");
        binding.tv3.performClick();
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        binding.et2.setText("qq 12345");
        binding.tv3.performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }
}

package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.login;
import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.bravivan.chacha.databinding.ActivityFeedbackBinding;
import com.bravivan.chacha.databinding.ActivitySupportBinding;
import com.melvitix.tools.BaseApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Feedback: the "My" page's feedback screen sends what the user typed to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FeedbackActivityTest.TestApp.class)
public class FeedbackActivityTest {

    /** App is not in the build yet; its base holds the context that toasts and views read. */
    public static class TestApp extends BaseApplication {
    }

    @Before
    public void setUp() throws Exception {
        startServer();
        // The screen sends as the logged-in device. Without login there is no user for the
        // request.
        login("device-1");
    }

    @After
    public void tearDown() {
        stopServer();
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
        // A refused submit keeps the screen open.
        assertFalse(activity.isFinishing());

        // With a contact filled in, the request goes out. The test passes only once the screen
        // finishes on the reply.
        binding.et2.setText("qq 12345");
        binding.tv3.performClick();
        waitFor(activity::isFinishing);
    }

    @Test
    public void supportOfAUserWithNoRecordsDropsTheHelpPanelWithItsRows() throws Exception {
        signIn("device-1");
        ActivitySupportBinding binding = Robolectric.buildActivity(SupportActivity.class).setup().get().getBinding();
        // a new user sees neither help row, nor the empty panel strip that held them
        waitFor(() -> binding.clQqHelp.getVisibility() == View.GONE);
        // isShown is false if the view or any of its ancestors is not visible.
        assertFalse(binding.bg2.isShown());
    }
}

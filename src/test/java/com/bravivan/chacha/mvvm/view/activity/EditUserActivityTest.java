/*
 * Runs the profile-editing flow under Robolectric against a local API server, with a Room database
 * initialised before each test. The test signs a device user in and renames it through the
 * nickname dialog. It polls until both the server's copy and the screen show the new name. It then
 * opens the account-deletion screen from the profile and checks that deletion is refused until the
 * risk box is ticked. After a successful deletion it expects the launcher to be started, the
 * server to no longer know the device, and the global user to be cleared.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import app.model.Flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.DialogEditNickNameBinding;
import com.bravivan.chacha.databinding.ActivityLogoffBinding;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.bean.Bean;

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
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** A new nickname typed in the dialog reaches the server and the screen shows it; deleting the account (注销) removes it and logs out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class EditUserActivityTest {

    /**
     * Robolectric's application for this test; the intents the screens start are read from its
     * shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        startServer();
        // Room is initialised before any activity is built, so screens that read AppDatabase.db
        // find it ready.
        AppDatabase.Companion.init(app);
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void nicknameIsSavedAndDeletingTheAccountLogsOutToTheLauncher() throws Exception {
        signIn("device-1");
        // setup() drives the activity through create, start and resume, so the screen is live
        // before its views are clicked.
        ActivityController<EditUserActivity> controller = Robolectric.buildActivity(EditUserActivity.class).setup();
        EditUserActivity edit = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        edit.getBinding().bgNickName.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // shownDialog returns whichever FastDialogFragment has its dialog showing, and its binding
        // is cast to the nickname dialog's layout.
        DialogEditNickNameBinding name = (DialogEditNickNameBinding) shownDialog(edit).getBinding();
        name.edName.setText("小茶");
        name.rightLight.performClick();
        String saved = null;
        // The rename reaches the server asynchronously. The loop sleeps 25 ms and drains the main
        // looper up to 200 times, about 5 seconds, reading the server's user again each pass until
        // the name arrives.
        for (int i = 0; i < 200 && !"小茶".equals(saved); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            saved = Flows.<Bean<UserBean>>first(c -> new UserModel().refreshUser(c)).getData().getName();
        }
        assertEquals("小茶", saved);
        // the rename's result has the screen refresh the user, so it shows the new name
        for (int i = 0; i < 200 && !"小茶".contentEquals(edit.getBinding().tvNickName.getText()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("小茶", edit.getBinding().tvNickName.getText().toString());

        // 注销账号 opens the delete screen; it asks for the risk box to be ticked first
        edit.getBinding().tvLogoff.performClick();
        // The intent is only recorded, not run, so the delete screen is built from it by hand.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LogoffActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<LogoffActivity> logoffController = Robolectric.buildActivity(LogoffActivity.class, next).setup();
        LogoffActivity logoff = logoffController.get();
        ActivityLogoffBinding binding = logoff.getBinding();
        // The first tap comes before the box is ticked, so it must only raise the warning toast.
        binding.tvLogoff.performClick();
        assertEquals("请勾选同意以上风险", ShadowToast.getTextOfLatestToast());
        // Ticking the box is the precondition for the second tap to go ahead with the deletion.
        binding.ivAccept.performClick();
        binding.tvLogoff.performClick();
        Intent launcher = null;
        // Deletion waits on the server, so the launcher intent is polled with the same budget of
        // 200 passes of 25 ms.
        for (int i = 0; i < 200 && launcher == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            launcher = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(logoff.isFinishing());
        // the server no longer knows the user, and the app dropped it
        assertFalse(ApiServer.setVip("device-1", false));
        assertNull(AppGlobals.userLiveData.getValue());
        // Both controllers are taken down to destroy, the delete screen first, so neither activity
        // outlives the test.
        logoffController.pause().stop().destroy();
        controller.pause().stop().destroy();
    }

    private static FastDialogFragment<?> shownDialog(EditUserActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only a DialogFragment whose dialog is showing counts. The first such fragment in the
            // manager's list is returned and cast to FastDialogFragment.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog().isShowing()) {
                return (FastDialogFragment<?>) f;
            }
        }
        // Throwing AssertionError makes a missing dialog report as a test failure rather than as
        // an error.
        throw new AssertionError("no dialog shown");
    }
}

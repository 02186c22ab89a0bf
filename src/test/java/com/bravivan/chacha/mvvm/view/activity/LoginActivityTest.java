/*
 * Tests of LoginActivity. The first runs offline: it covers the agreement gate before QQ sign-in,
 * the start of QQEntryActivity, and the SDK's result being fed back to it, and it checks that
 * userLiveData is left as it was. The second uses the Flows local server, signs in a device, posts
 * an event that brings up the change-bind dialog, and waits for its left button to close the login
 * screen. The AppGlobals fields wxApi, tencent and utdid are saved and restored because they are
 * static state shared between tests.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.signIn;
import static app.model.Flows.start;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bravivan.chacha.app.utils.LauncherUtils;
import com.bravivan.chacha.databinding.ActivityLoginBinding;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.DialogChangeBindBinding;
import com.bravivan.chacha.databinding.DialogLoginAgreementBinding;
import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.event.BaseEvent;
import com.melvitix.tools.event.EventUtils;
import com.tencent.connect.common.AssistActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import globals.AppGlobals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** QQ sign-in waits for the agreement, then opens QQEntryActivity, which hands it to the QQ SDK; the SDK refuses and no login follows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class LoginActivityTest {

    /**
     * JUnit builds a new instance for each test, so these fields hold the values from before that
     * test, and tearDown puts them back if the test replaced them.
     */
    private final IWXAPI wxApi = AppGlobals.wxApi;
    private final Tencent tencent = AppGlobals.tencent;

    @After
    public void tearDown() {
        AppGlobals.wxApi = wxApi;
        AppGlobals.tencent = tencent;
    }

    @Test
    public void qqLoginAsksForTheAgreementFirstThenOpensQqEntryWhichLogsNobodyIn() {
        // the launcher's client setup, as LauncherActivity does it before the login screen
        LauncherUtils.INSTANCE.initClient(RuntimeEnvironment.getApplication());
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ActivityLoginBinding binding = login.getBinding();
        // not yet agreed: the tap only shows the agreement dialog
        binding.tvQq.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was started by the first tap.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        FastDialogFragment<DialogLoginAgreementBinding> dialog = agreementDialog(login);
        // The agreement is still unaccepted while the dialog is showing.
        assertFalse(login.getAcceptState());
        // 同意 ticks the box and closes the dialog
        dialog.getBinding().tvAccept.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.getAcceptState());
        assertFalse(dialog.isAdded());

        // the tap delay has passed
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // The button is enabled again before the second tap.
        assertTrue(binding.tvQq.isEnabled());
        binding.tvQq.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QQEntryActivity.class.getName(), next.getComponent().getClassName());
        // QQEntryActivity hands the sign-in to the QQ SDK, which refuses it
        Object user = AppGlobals.userLiveData.getValue();
        ActivityController<QQEntryActivity> entry = Robolectric.buildActivity(QQEntryActivity.class, next).setup();
        // QQEntryActivity starts the SDK's activity for a result. The request code is checked as
        // it stands.
        ShadowActivity.IntentForResult sdk = shadowOf(entry.get()).getNextStartedActivityForResult();
        assertEquals(AssistActivity.class.getName(), sdk.intent.getComponent().getClassName());
        assertEquals(11101, sdk.requestCode);
        // Building AssistActivity from the same intent lets it set its own result code and data,
        // which the next line delivers back to QQEntryActivity.
        AssistActivity refusal = Robolectric.buildActivity(AssistActivity.class, sdk.intent).setup().get();
        shadowOf(entry.get()).receiveResult(sdk.intent, shadowOf(refusal).getResultCode(), shadowOf(refusal).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // the refusal closes QQEntryActivity; no login result comes back: the login screen stays open, nobody signed in
        assertTrue(entry.get().isFinishing());
        assertFalse(login.isFinishing());
        assertSame(user, AppGlobals.userLiveData.getValue());
        // Both controllers are torn down so that no resumed activity outlives the test.
        entry.pause().stop().destroy();
        controller.pause().stop().destroy();
    }

    @Test
    public void leftButtonOfTheChangeBindDialogContinuesLogin() throws Exception {
        // The server is started before the try block and stopped in finally, so a failed wait
        // still shuts it down. utdid is saved so it can be restored there too.
        startServer();
        String utdid = AppGlobals.utdid;
        try {
            signIn("device-1");
            // The device id is set to the same one used for signIn.
            AppGlobals.utdid = "device-1";
            LoginActivity login = start(LoginActivity.class);
            // the QQ account answers, and binding it to this user is refused: the change-bind dialog asks
            EventUtils.post(new BaseEvent<>(1018, "qq-token"));
            // A one-element array lets the polling lambda hand the dialog it found back to the
            // test.
            FastDialogFragment<?>[] changeBind = new FastDialogFragment<?>[1];
            waitFor(() -> {
                for (Fragment f : login.getSupportFragmentManager().getFragments()) {
                    // The view must exist before getBinding() is trusted. Matching on the binding
                    // type picks the change-bind dialog out of every fragment on the screen.
                    if (f instanceof FastDialogFragment && f.getView() != null && ((FastDialogFragment<?>) f).getBinding() instanceof DialogChangeBindBinding) {
                        changeBind[0] = (FastDialogFragment<?>) f;
                    }
                }
                // The wait lasts until the dialog is resumed, so the click below reaches a live
                // view.
                return changeBind[0] != null && changeBind[0].isResumed();
            });
            ((DialogChangeBindBinding) changeBind[0].getBinding()).leftGrey.performClick();
            waitFor(login::isFinishing);
        } finally {
            AppGlobals.utdid = utdid;
            stopServer();
        }
    }

    @SuppressWarnings("unchecked")
    private static FastDialogFragment<DialogLoginAgreementBinding> agreementDialog(LoginActivity login) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog().isShowing()) {
                return (FastDialogFragment<DialogLoginAgreementBinding>) f;
            }
        }
        throw new AssertionError("no agreement dialog");
    }
}

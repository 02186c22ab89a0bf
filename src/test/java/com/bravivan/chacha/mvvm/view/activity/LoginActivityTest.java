package com.bravivan.chacha.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bravivan.chacha.databinding.ActivityLoginBinding;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.DialogLoginAgreementBinding;
import com.melvitix.tools.base.FastDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J04: QQ sign-in waits for the agreement, then opens QQEntryActivity; the sign-in is refused and no login follows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class LoginActivityTest {

    @Test
    public void qqLoginAsksForTheAgreementFirstThenOpensQqEntryWhichLogsNobodyIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = login.getBinding();
        // not yet agreed: the tap only shows the agreement dialog
        binding.tvQq.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        FastDialogFragment<DialogLoginAgreementBinding> dialog = agreementDialog(login);
        assertFalse(login.getAcceptState());
        // 同意 ticks the box and closes the dialog
        dialog.getBinding().tvAccept.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.getAcceptState());
        assertFalse(dialog.isAdded());

        // the tap delay has passed
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(binding.tvQq.isEnabled());
        binding.tvQq.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QQEntryActivity.class.getName(), next.getComponent().getClassName());
        // sign-in is refused: no login result comes back, so the login screen stays open
        Robolectric.buildActivity(QQEntryActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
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

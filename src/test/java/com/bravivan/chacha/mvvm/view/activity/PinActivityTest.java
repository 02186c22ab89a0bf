/*
 * Checks the PIN feature in two halves within one Robolectric run. First, the lock screen's switch
 * is tapped with no user set; it must show the VIP dialog and store nothing. Then a PIN is written
 * straight into shared preferences, and the verify screen is driven with key events through type
 * and press. A wrong entry keeps the screen open with a toast. After the field is cleared, the
 * right entry finishes the screen with RESULT_OK and leaves the stored PIN unchanged.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.shown;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.view.dialog.PetShowNotVipDialog;
import com.melvitix.tools.utils.SharedPreferencesUtils;
import com.melvitix.tools.widget.VerifyCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import globals.AppGlobals;

/** A non-VIP user cannot turn the PIN lock on; with a PIN stored, the verify screen rejects a wrong one and accepts the right one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class PinActivityTest {

    @Test
    public void turningOnIsRefusedWithoutVipAndVerifyChecksTheStoredPin() {
        Application app = RuntimeEnvironment.getApplication();
        // With no user set, the test runs as a non-VIP.
        AppGlobals.userLiveData.set(null);
        PinActivity pin = Robolectric.buildActivity(PinActivity.class).setup().get();
        assertFalse(pin.getBinding().svSwitch.checked);
        pin.getBinding().svSwitch.performClick();
        // Runs the main-looper work the tap posted, so the dialog is in place before the test
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown(pin, PetShowNotVipDialog.class));
        // No activity was started, so the PIN entry screen never opened.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(SharedPreferencesUtils.INSTANCE.getString("PIN", null));

        // a PIN stored (as PinInputActivity stores it); the app asks for it as App.onStart does
        SharedPreferencesUtils.INSTANCE.put("PIN", "2580");
        Intent verify = new Intent(app, PinInputActivity.class).putExtra("action", "verify").putExtra("process", new int[]{0});
        PinInputActivity input = Robolectric.buildActivity(PinInputActivity.class, verify).setup().get();
        VerifyCodeView vcv = input.getBinding().vcv;
        type(vcv, "1111");
        assertFalse(input.isFinishing());
        assertEquals("验证错误", ShadowToast.getTextOfLatestToast());
        // One DEL for each of the four wrong digits empties the field; without them, the right
        // digits would be typed after 1111.
        for (int i = 0; i < 4; i++) press(vcv, KeyEvent.KEYCODE_DEL);
        type(vcv, "2580");
        assertTrue(input.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        // verifying leaves the PIN as it was
        assertEquals("2580", SharedPreferencesUtils.INSTANCE.getString("PIN", null));
    }

    private static void type(VerifyCodeView vcv, String digits) {
        // Digit key codes are consecutive, so '5' maps to KEYCODE_0 + 5, which is KEYCODE_5; only
        // digit characters give a digit key.
        for (char c : digits.toCharArray()) press(vcv, KeyEvent.KEYCODE_0 + (c - '0'));
    }

    private static void press(VerifyCodeView vcv, int keyCode) {
        // A down event followed by an up event makes one full key press, the way hardware keys
        // send it.
        vcv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        vcv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}

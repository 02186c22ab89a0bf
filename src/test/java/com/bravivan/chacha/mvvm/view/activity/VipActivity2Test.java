package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.view.dialog.PayVipDialog;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.melvitix.tools.bean.Bean;

import app.model.UserModel;
import globals.AppGlobals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The VIP page offers 开通 to a non-VIP user with its tabs, privileges and products; an order from its pay dialog is refused and the user stays non-VIP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class VipActivity2Test {

    /**
     * Kept in a field so tearDown can take the activity down even when the test fails midway.
     */
    private ActivityController<VipActivity2> controller;

    @Before
    public void setUp() throws Exception {
        // The server that signIn and the screens talk to is started before each test and stopped
        // after it.
        startServer();
    }

    @After
    public void tearDown() {
        // its user observer is dropped with it (AppGlobals outlives the test)
        if (controller != null) controller.pause().stop().destroy();
        stopServer();
    }

    @Test
    public void payDialogOrderIsRefusedAndTheUserStaysNonVip() throws Exception {
        signIn("device-1");
        controller = Robolectric.buildActivity(VipActivity2.class).setup();
        VipActivity2 vip = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("立即开通", vip.getBinding().tvPay.getText().toString());
        // the page lists its tabs and the first tab's privileges
        waitFor(() -> vip.getAdapter().getItemCount() == 6);
        // The top bar holds exactly two tabs.
        assertEquals(2, vip.getBinding().tbTitle.getTabCount());

        vip.getBinding().tvPay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PayVipDialog pay = null;
        // The fragment manager may hold other fragments, so the pay dialog is found by type; if
        // none is shown, pay stays null and the next line throws.
        for (Fragment f : vip.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayVipDialog) pay = (PayVipDialog) f;
        }
        assertEquals("开通会员", pay.getBinding().tvTitle.getText().toString());
        // its products and the payment method; paying for the first one orders it
        PayVipDialog dialog = pay;
        // Both lists must be loaded before paying, or the click would act on an empty product
        // list.
        waitFor(() -> dialog.getBinding().rvGoods.getAdapter().getItemCount() == 3
                && dialog.getBinding().rvPaymentMethod.getAdapter().getItemCount() == 1);
        pay.getBinding().tvPay.performClick();
        // Polls up to 200 × 25 ms = 5 s for any toast to appear.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("暂不支持支付", ShadowToast.getTextOfLatestToast());
        // The user is fetched again from the server, so this checks that the server did not grant
        // VIP, not just that the screen shows non-VIP.
        Bean<UserBean> user = first(c -> new UserModel().refreshUser(c));
        assertFalse(user.getData().getVipEnable());
    }
}

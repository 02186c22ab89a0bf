package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravivan.chacha.R;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.DialogPayVipBinding;
import com.bravivan.chacha.mvvm.view.dialog.PayBettingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Joining the challenge opens the pay dialog; paying it is refused, so the bet stays unpaid and the screen stays. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class BettingActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        signIn("device-1");
    }

    /**
     * Kept so tearDown can destroy the screen this test built.
     */
    private ActivityController<BettingActivity> controller;

    @After
    public void tearDown() {
        // the screen observes the app-wide user; destroyed, it stops before a later test clears the user
        if (controller != null) controller.pause().stop().destroy();
        stopServer();
    }

    @Test
    public void payingTheChallengeStaysUnpaid() throws Exception {
        controller = Robolectric.buildActivity(BettingActivity.class).setup();
        BettingActivity activity = controller.get();
        // The ViewPager2's first child is its inner RecyclerView, which holds the pages.
        RecyclerView pages = (RecyclerView) activity.getBinding().vp.getChildAt(0);
        // Payment methods load asynchronously; the pay click needs them present.
        waitFor(() -> pages.getChildCount() == 1 && activity.getPaymentMethods() != null);

        pages.getChildAt(0).findViewById(R.id.tv_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PayBettingDialog dialog = (PayBettingDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PayBettingDialog).findFirst().orElse(null);
        DialogPayVipBinding pay = dialog.getBinding();
        // the offered challenge and its Alipay method are checked
        assertEquals(1, pay.rvGoods.getAdapter().getItemCount());
        assertEquals(1, pay.rvPaymentMethod.getAdapter().getItemCount());
        // and its original fee struck through under its price, no "null" (the dialog's list laid out as its window would)
        pay.rvGoods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        pay.rvGoods.layout(0, 0, 1080, pay.rvGoods.getMeasuredHeight());
        TextView original = pay.rvGoods.getChildAt(0).findViewById(R.id.tv_subtitle_b);
        // The original fee is shown as ¥14, not as "null".
        assertEquals("¥14", original.getText().toString());

        pay.tvPay.performClick();
        // String.valueOf guards against the latest toast text being null before any toast is
        // shown.
        waitFor(() -> "暂不支持支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A refused payment leaves no pay bean, starts no screen and does not close this one.
        assertNull(activity.getPayBean());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(!activity.isFinishing());
    }
}

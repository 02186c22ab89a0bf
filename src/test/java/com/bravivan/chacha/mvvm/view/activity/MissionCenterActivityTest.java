package com.bravivan.chacha.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravivan.chacha.databinding.ActivityMissionCenterBinding;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.ItemPunchCardBinding;
import com.bravivan.chacha.mvvm.view.dialog.RewardAdNewDialog;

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

import server.ApiServer;

/** J39: the punch-card button signs in on the server, the gold shown rises and the reward dialog opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class MissionCenterActivityTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("chacha.api", ApiServer.start(0));
        Flow<?> login = (Flow<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new UserModel().login("device-1", (Continuation) c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(login, (Continuation) c));
    }

    @After
    public void tearDown() {
        ApiServer.stop();
        System.clearProperty("chacha.api");
    }

    @Test
    public void punchCardButtonSignsInAndAddsGold() throws Exception {
        MissionCenterActivity activity = Robolectric.buildActivity(MissionCenterActivity.class).setup().get();
        ActivityMissionCenterBinding binding = activity.getBinding();
        waitFor(() -> binding.missionRv.getChildCount() > 0
                && "一键打卡".contentEquals(ItemPunchCardBinding.bind(binding.missionRv.getChildAt(0)).tvBtn.getText()));
        int gold = Integer.parseInt(binding.goldValue.getText().toString());

        ItemPunchCardBinding card = ItemPunchCardBinding.bind(binding.missionRv.getChildAt(0));
        card.tvBtn.performClick();
        waitFor(() -> "已打卡".contentEquals(ItemPunchCardBinding.bind(binding.missionRv.getChildAt(0)).tvBtn.getText()));

        // the first day of a streak gives 5 gold; the reward dialog shows the sign-in result
        assertEquals(gold + 5, Integer.parseInt(binding.goldValue.getText().toString()));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RewardAdNewDialog));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}

/*
 * Robolectric tests of the visit screens against a local ApiServer, which setUp starts and
 * tearDown stops for each test. Each test logs in prepared accounts and uses them to follow, visit
 * or like one another. Device-1 logs in last to act as the visitor, because the models and screens
 * act for whichever device logged in most recently. visitHome drives VisitActivity's account-id
 * search to get the host's home, and bag searches that home's view tree for the luck bag.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.shown;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import app.model.FollowModel;
import app.model.Flows;
import app.model.VisitModel;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravivan.chacha.databinding.ActivityVisitBinding;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.DialogVisitHomeZanBinding;
import com.bravivan.chacha.databinding.DialogVisitHomeZanRewardBinding;
import com.bravivan.chacha.databinding.ItemFollowBinding;
import com.bravivan.chacha.mvvm.model.bean.FollowBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.model.bean.VisitBean;
import com.bravivan.chacha.mvvm.view.adapter.FollowAdapter;
import com.bravivan.chacha.mvvm.view.adapter.VisitFollowAdapter;
import com.bravivan.chacha.mvvm.view.dialog.VisitHomeZanRewardDialog;
import com.bravivan.chacha.mvvm.view.fragment.FollowFragment;
import com.bravivan.chacha.mvvm.view.widget.scene.FukubukuroView;
import com.melvitix.tools.base.FastDialogFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** Visiting a user by account id opens that user's home, and a like there reaches the server; the follow lists. */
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
        // The host logs in first so its account exists, then device-1 logs in last and becomes the
        // visitor.
        UserBean host = login("device-2");
        login("device-1");

        VisitActivity visit = Flows.start(VisitActivity.class);
        ActivityVisitBinding binding = visit.getBinding();
        binding.et.setText(String.valueOf(host.getUuid()));
        binding.tvGo.performClick();
        // The id lookup goes to the server asynchronously, so the test polls until a start is
        // queued. peek leaves that start queued for getNextStartedActivity on the next line.
        waitFor(() -> shadowOf(visit).peekNextStartedActivity() != null);
        Intent next = shadowOf(visit).getNextStartedActivity();
        assertEquals(VisitHomeActivity.class.getName(), next.getComponent().getClassName());
        VisitBean bean = next.getParcelableExtra("bean");
        assertEquals(host.getName(), bean.getUserInfo().getName());
        // A zan status of 0 means the visitor has not liked the host yet; after the like it must
        // read 1.
        assertEquals(0, bean.getZanStatus());

        VisitHomeActivity home = Robolectric.buildActivity(VisitHomeActivity.class, next).setup().get();
        home.getBinding().ivZan.performClick();
        waitFor(() -> "点赞成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // the home now counts as liked
        assertEquals(1, home.getVisitBean().getZanStatus());
    }

    @Test
    public void followListsShowThoseFollowedAndTheFans() throws Exception {
        UserBean followed = login("device-2");
        UserBean me = login("device-1");
        UserBean fan = login("device-3");
        // This call runs as device-3, the last login, so the fan follows me. The next login
        // switches back to me, so my follow goes to followed.
        first(c -> new FollowModel().followUser(1, me.getId(), c));
        login("device-1");
        first(c -> new FollowModel().followUser(1, followed.getId(), c));

        // the visit page's 我的关注 and FollowActivity's 关注 tab list the one followed, its 粉丝 tab the fan with 回粉
        VisitActivity visit = Flows.start(VisitActivity.class);
        List<FollowBean> mine = ((VisitFollowAdapter) visit.getBinding().rv.getAdapter()).getData();
        waitFor(() -> mine.size() == 1);
        assertEquals(followed.getName(), mine.get(0).getName());
        FollowActivity follow = Flows.start(FollowActivity.class);
        // Tab 0 lists those followed and tab 1 lists the fans. Each fragment loads after its tab
        // is selected, so the test idles the looper and then polls.
        for (int tab = 0; tab < 2; tab++) {
            follow.getBinding().tl.getTabAt(tab).select();
            shadowOf(Looper.getMainLooper()).idle();
            FollowAdapter rows = (FollowAdapter) ((FollowFragment) follow.fragments.get(tab)).getBinding().rv.getAdapter();
            waitFor(() -> rows.getData().size() == 1);
            assertEquals((tab == 0 ? followed : fan).getName(), rows.getData().get(0).getName());
        }
        RecyclerView fans = ((FollowFragment) follow.fragments.get(1)).getBinding().rv;
        // The fan's row offers 回粉 because me follows only followed, not the fan.
        assertEquals("回粉", ItemFollowBinding.bind(fans.getChildAt(0)).tvFollow.getText().toString());
    }

    @Test
    public void visitorGrabsTheLuckBagTheHostHangs() throws Exception {
        UserBean host = login("device-2");
        ApiServer.setVip("device-2", true);
        // This runs as device-2, the host, just made VIP. The gold balance is read at device-1's
        // login, which also makes device-1 the visitor.
        first(c -> new VisitModel().updateVisitStatus(1, 1, 1, c));
        int gold = login("device-1").getGold();

        // the bag hangs in the host's scene; a tap opens it, 一键抢福袋 grabs it and pays its reward
        VisitHomeActivity home = visitHome(host);
        waitFor(() -> bag(home.getBinding().scene) != null && bag(home.getBinding().scene).getVisibility() == View.VISIBLE);
        bag(home.getBinding().scene).performClick();
        waitFor(() -> shown(home, FastDialogFragment.class) != null);
        DialogVisitHomeZanBinding dialog = (DialogVisitHomeZanBinding) shown(home, FastDialogFragment.class).getBinding();
        assertEquals("一键抢福袋", dialog.tv.getText().toString());
        dialog.tv.performClick();
        waitFor(() -> shown(home, VisitHomeZanRewardDialog.class) != null);
        DialogVisitHomeZanRewardBinding reward = shown(home, VisitHomeZanRewardDialog.class).getBinding();
        assertEquals("金币", reward.tvReward.getText().toString());
        // Logging in again fetches a fresh balance from the server, which must be 10 above the
        // balance before the grab.
        assertEquals(gold + 10, login("device-1").getGold());
        assertEquals(1, home.getVisitBean().getLuckBag().getStatus());
    }

    @Test
    public void visitShowsTheHostsVisitorsAsBarrages() throws Exception {
        UserBean host = login("device-2");
        UserBean fan = login("device-3");
        // Both calls run as device-3, so the fan visits and likes the host before device-1
        // arrives; that like becomes the barrage.
        first(c -> new VisitModel().fetchVisit(host.getUuid(), c));
        first(c -> new VisitModel().fetchVisitZan(host.getId(), c));
        login("device-1");

        // a second into the visit, the earlier visitor's like scrolls over the home
        VisitHomeActivity home = visitHome(host);
        // The main-looper clock moves one second ahead so the danmaku's delayed start can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> drawn = new ArrayList<>();
        // This Canvas subclass records each string passed to drawText instead of drawing it. The
        // poll redraws the danmaku until the fan's like line has been drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        };
        waitFor(() -> {
            home.getBinding().danmaku.draw(canvas);
            return drawn.contains(fan.getName() + " 点了赞");
        });
    }

    @Test
    public void nonNumericAccountIdAsksForAnAccountId() throws Exception {
        login("device-1");

        VisitActivity visit = Flows.start(VisitActivity.class);
        visit.getBinding().et.setText("abc");
        visit.getBinding().tvGo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入账号ID", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Non-numeric input only shows a toast; no activity start is queued.
        assertNull(shadowOf(visit).peekNextStartedActivity());
    }

    /** The home VisitActivity opens for this host's account id. */
    private static VisitHomeActivity visitHome(UserBean host) throws InterruptedException {
        VisitActivity visit = Flows.start(VisitActivity.class);
        visit.getBinding().et.setText(String.valueOf(host.getUuid()));
        visit.getBinding().tvGo.performClick();
        waitFor(() -> shadowOf(visit).peekNextStartedActivity() != null);
        return Flows.start(VisitHomeActivity.class, shadowOf(visit).getNextStartedActivity());
    }

    /** The scene's luck bag, or null. */
    private static View bag(View view) {
        if (view instanceof FukubukuroView) return view;
        // The search is depth-first in child order and returns the first FukubukuroView it finds.
        // The loop condition ends at once for a view that is not a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View bag = bag(((ViewGroup) view).getChildAt(i));
            if (bag != null) return bag;
        }
        return null;
    }
}

package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.login;
import static app.model.Flows.shown;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.model.Flows;
import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import com.bravivan.chacha.R;
import com.bravivan.chacha.databinding.ActivityInviteFriendsBinding;
import com.bravivan.chacha.databinding.ActivityInviteFriendsWagesBinding;
import com.bravivan.chacha.databinding.DialogInviteFriendsRecordBinding;
import com.bravivan.chacha.databinding.ItemInviteFriendsRewardListBinding;
import com.bravivan.chacha.databinding.ItemInviteFriendsWagesHowBinding;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsQuery;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRewarded;
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsBindingDialog;
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsQueryDialog;
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsRecordDialog;
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsRewardedDialog;
import com.bravivan.chacha.mvvm.view.dialog.RuleDialog;
import com.bravivan.chacha.mvvm.view.fragment.WagesWithdrawFragment;
import com.bravivan.chacha.mvvm.viewmodel.InviteFriendsViewModel;
import com.melvitix.tools.bean.Bean;
import model.InviteFriendsModel;
import com.melvitix.tools.BaseApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** Invitations and wages: the invite and wages screens show the user's code, the withdraw screen the balance the server holds;
 * with no inviter yet the bind dialog is offered, and a friend's code entered there binds them; the record lists the friends who bound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WagesActivityTest.TestApp.class)
public class WagesActivityTest {

    /** A bare base application (App's own start is not needed here); it holds the context that toasts and views read. */
    public static class TestApp extends BaseApplication {
    }

    @Before
    public void setUp() throws Exception {
        startServer();
        login("device-1");
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void inviteScreenShowsCodeFromServer() throws Exception {
        InviteFriendsActivity activity = Flows.start(InviteFriendsActivity.class);
        ActivityInviteFriendsBinding binding = activity.getBinding();
        for (int i = 0; i < 100 && binding.tvCode.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(binding.tvCode.getText().toString().matches("[0-9A-Z]+"));
        assertEquals(binding.tvCode.getText().toString(), activity.getInviteCode());
        // the rewards the server lists: the strip takes its row's height, title and all
        waitFor(() -> binding.rvReward.getChildCount() > 0);
        assertTrue(ItemInviteFriendsRewardListBinding.bind(binding.rvReward.getChildAt(0)).tv.getBottom() <= binding.hsl.getHeight());
    }

    @Test
    public void bannerAtRestShowsOnlyTheTitleOfTheCardInView() throws Exception {
        InviteFriendsActivity activity = Flows.start(InviteFriendsActivity.class);
        ActivityInviteFriendsBinding binding = activity.getBinding();
        waitFor(() -> binding.bannerCard.getWidth() > 0);
        assertEquals(1f, binding.tvCardTitle0.getAlpha(), 0.001f);
        assertEquals(0f, binding.tvCardTitle1.getAlpha(), 0.001f);
    }

    @Test
    public void recordListsTheInvitedFriends() throws Exception {
        String code = Flows.<Bean<String>>first(c -> new InviteFriendsModel().fetchInviteLink(c)).getData();
        for (int i = 2; i <= 5; i++) {
            login("device-" + i);
            Flows.first(c -> new InviteFriendsModel().queryInviteByCode(code, c));
        }
        login("device-1");
        // four friends: the screen shows three and offers the record
        InviteFriendsActivity activity = Flows.start(InviteFriendsActivity.class);
        waitFor(() -> activity.getBinding().tvFriendsListMore.isShown());
        activity.getBinding().tvFriendsListMore.performClick();
        InviteFriendsRecordDialog[] record = new InviteFriendsRecordDialog[1];
        waitFor(() -> (record[0] = shown(activity, InviteFriendsRecordDialog.class)) != null && record[0].getBinding().rv.getChildCount() > 0);
        // the list has a height of its own in the wrapping window, under 关闭 (it was 18 px high, over 关闭)
        DialogInviteFriendsRecordBinding dialog = record[0].getBinding();
        assertTrue(dialog.sl.getTop() >= dialog.getRoot().findViewById(R.id.tv_close).getBottom());
        assertTrue(dialog.rv.getChildAt(0).getBottom() <= dialog.rv.getHeight());
    }

    @Test
    public void wagesScreenShowsTheUsersCodeAndCopiesIt() throws Exception {
        String code = Flows.<Bean<String>>first(c -> new InviteFriendsModel().fetchInviteLink(c)).getData();
        InviteFriendsWagesActivity activity = Flows.start(InviteFriendsWagesActivity.class);
        waitFor(() -> code.contentEquals(activity.getBinding().tvCode.getText()));
        activity.getBinding().tvCodeCopy.performClick();
        assertEquals("已复制邀请码到剪切板", ShadowToast.getTextOfLatestToast());
        // the card's title is its own, the sentence leads into the amount; 如何赚钱's steps stand side by side, each
        // 第N步 above the track ProgressDotDecoration draws 39-43dp down the list and its words under it
        ActivityInviteFriendsWagesBinding screen = activity.getBinding();
        assertTrue(!screen.tvCardTitle.getText().toString().equals(screen.tvCardSubtitle.getText().toString())
                && screen.tvCardSubtitle.getBottom() <= screen.tvCardMoney.getTop());
        waitFor(() -> screen.rvHow.getChildCount() == 3);
        float dp = activity.getResources().getDisplayMetrics().density;
        for (int i = 0; i < 3; i++) {
            ItemInviteFriendsWagesHowBinding step = ItemInviteFriendsWagesHowBinding.bind(screen.rvHow.getChildAt(i));
            assertTrue(step.getRoot().getTop() == 0 && step.getRoot().getLeft() >= (i == 0 ? 0 : screen.rvHow.getChildAt(i - 1).getRight())
                    && step.tv1.getBottom() <= 39 * dp && step.tv2.getTop() >= 43 * dp);
        }
    }

    @Test
    public void bindDialogIsOfferedAndAFriendsCodeBinds() throws Exception {
        login("device-2");
        String code = Flows.<Bean<String>>first(c -> new InviteFriendsModel().fetchInviteLink(c)).getData();
        login("device-1");
        InviteFriendsWagesActivity activity = Flows.start(InviteFriendsWagesActivity.class);
        // what the screen's 绑定 button asks: who invited this user (nobody yet)
        new ViewModelProvider(activity).get(InviteFriendsViewModel.class).onRetryAction();
        InviteFriendsBindingDialog[] bind = new InviteFriendsBindingDialog[1];
        waitFor(() -> (bind[0] = shown(activity, InviteFriendsBindingDialog.class)) != null && bind[0].isResumed());
        // the field sits on the dialog's panel, not on the dim, with 绑定 under it
        assertNotNull(bind[0].getBinding().getRoot().getBackground());
        assertTrue(bind[0].getBinding().et.getBottom() <= bind[0].getBinding().tvBinding.getTop());
        bind[0].onSubmit.invoke(code);
        waitFor(() -> {
            try {
                InviteFriendsQuery inviter = Flows.<Bean<InviteFriendsQuery>>first(c -> new InviteFriendsModel().fetchInviteQuery(c)).getData();
                return inviter != null && code.equals(inviter.getCode());
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void queryDialogReadsTitleSubtitleThenKnow() throws Exception {
        login("device-2");
        String code = Flows.<Bean<String>>first(c -> new InviteFriendsModel().fetchInviteLink(c)).getData();
        login("device-1");
        Flows.first(c -> new InviteFriendsModel().queryInviteByCode(code, c));
        InviteFriendsWagesActivity activity = Flows.start(InviteFriendsWagesActivity.class);
        // bound: the screen's 绑定 asks who invited this user and shows the answer
        new ViewModelProvider(activity).get(InviteFriendsViewModel.class).onRetryAction();
        com.bravivan.chacha.mvvm.view.dialog.InviteFriendsQueryDialog[] query = new com.bravivan.chacha.mvvm.view.dialog.InviteFriendsQueryDialog[1];
        waitFor(() -> (query[0] = shown(activity, com.bravivan.chacha.mvvm.view.dialog.InviteFriendsQueryDialog.class)) != null && query[0].isResumed());
        com.bravivan.chacha.databinding.DialogInviteFriendsQueryBinding dialog = query[0].getBinding();
        assertTrue(dialog.tvTitle.getBottom() <= dialog.tvSubtitle.getTop() && dialog.tvSubtitle.getBottom() <= dialog.tvKnow.getTop());
    }

    @Test
    public void aReachedInviteRewardIsClaimedOnceFromTheStrip() throws Exception {
        InviteFriendsActivity activity = inviteScreenWithOneFriendBound();
        // one friend bound: 邀请1位好友 is reached; each row takes its own width, so the next tier stands beside it
        waitFor(() -> activity.getBinding().rvReward.getChildCount() > 1
                && activity.getBinding().rvReward.getChildAt(1).getRight() <= activity.getBinding().rvReward.getWidth());
        ItemInviteFriendsRewardListBinding first = ItemInviteFriendsRewardListBinding.bind(activity.getBinding().rvReward.getChildAt(0));
        assertEquals("邀请1位好友", first.tv.getText().toString());
        assertEquals("待领取", first.tvStatus.getText().toString());
        assertTrue(readable(first));
        first.getRoot().performClick();
        InviteFriendsRewardedDialog[] rewarded = new InviteFriendsRewardedDialog[1];
        waitFor(() -> (rewarded[0] = shown(activity, InviteFriendsRewardedDialog.class)) != null && rewarded[0].isResumed());
        assertEquals("获得50金币", rewarded[0].getBinding().tvSubtitle.getText().toString());
        // the list comes back with the tier claimed, and a second claim is refused
        waitFor(() -> "已领取".contentEquals(ItemInviteFriendsRewardListBinding.bind(activity.getBinding().rvReward.getChildAt(0)).tvStatus.getText()));
        assertTrue(readable(ItemInviteFriendsRewardListBinding.bind(activity.getBinding().rvReward.getChildAt(0))));
        assertEquals(1, Flows.<Bean<InviteFriendsRewarded>>first(c -> new InviteFriendsModel().receiveInviteReward(1, c)).getCode());
    }

    @Test
    public void aWithdrawalThatCannotReachTheServerIsReported() throws Exception {
        WagesActivity activity = Flows.start(WagesActivity.class);
        waitFor(() -> "0.00".contentEquals(activity.getBinding().tvBalanceMoney.getText()));
        ShadowToast.reset();
        // the server is gone when the withdrawal is sent: the screen learns it failed
        ApiServer.stop();
        new ViewModelProvider(activity).get(InviteFriendsViewModel.class).onSubmitWithdraw(1f, 1, "acc", "张三");
        waitFor(() -> ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void aRewardClaimThatCannotReachTheServerIsReported() throws Exception {
        InviteFriendsActivity activity = inviteScreenWithOneFriendBound();
        waitFor(() -> activity.getBinding().rvReward.getChildCount() > 0
                && "待领取".contentEquals(ItemInviteFriendsRewardListBinding.bind(activity.getBinding().rvReward.getChildAt(0)).tvStatus.getText()));
        ShadowToast.reset();
        // the server is gone when the reached reward is claimed: the screen learns the claim failed
        ApiServer.stop();
        activity.getBinding().rvReward.getChildAt(0).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
    }

    /** device-2 binds with device-1's invite code; device-1 then opens its invite screen. */
    private static InviteFriendsActivity inviteScreenWithOneFriendBound() throws Exception {
        String code = Flows.<Bean<String>>first(c -> new InviteFriendsModel().fetchInviteLink(c)).getData();
        login("device-2");
        Flows.first(c -> new InviteFriendsModel().queryInviteByCode(code, c));
        login("device-1");
        InviteFriendsActivity activity = Flows.start(InviteFriendsActivity.class);
        return activity;
    }

    /** The row's status words read on their band (3:1, as large bold words), its title on the row's own ground (4.5:1). */
    private static boolean readable(ItemInviteFriendsRewardListBinding row) {
        int band = ((android.graphics.drawable.ColorDrawable) row.rlStatus.getBackground()).getColor();
        android.graphics.Bitmap ground = ((android.graphics.drawable.BitmapDrawable) row.rl.getBackground()).getBitmap();
        return androidx.core.graphics.ColorUtils.calculateContrast(row.tvStatus.getCurrentTextColor(), band) >= 3
                && androidx.core.graphics.ColorUtils.calculateContrast(row.tv.getCurrentTextColor(), ground.getPixel(ground.getWidth() / 2, ground.getHeight() / 2)) >= 4.5;
    }

    @Test
    public void aCodeNobodyHasShowsTheFailedBindingDialog() throws Exception {
        InviteFriendsActivity activity = Flows.start(InviteFriendsActivity.class);
        activity.getBinding().ivBinding.performClick();
        InviteFriendsBindingDialog[] bind = new InviteFriendsBindingDialog[1];
        waitFor(() -> (bind[0] = shown(activity, InviteFriendsBindingDialog.class)) != null && bind[0].isResumed());
        bind[0].getBinding().et.setText("NOSUCH");
        bind[0].getBinding().tvBinding.performClick();
        InviteFriendsQueryDialog[] failed = new InviteFriendsQueryDialog[1];
        waitFor(() -> (failed[0] = shown(activity, InviteFriendsQueryDialog.class)) != null && failed[0].isResumed());
        assertEquals("邀请码不存在：NOSUCH", failed[0].getBinding().tvSubtitle.getText().toString());
    }

    @Test
    public void wagesScreenWithdrawsAPickedAmountOnlyWithinTheBalance() throws Exception {
        WagesActivity activity = Flows.start(WagesActivity.class);
        waitFor(() -> "0.00".contentEquals(activity.getBinding().tvBalanceMoney.getText()));
        WagesWithdrawFragment withdraw = (WagesWithdrawFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> withdraw.getBinding().rvMoney.getChildCount() > 1 && withdraw.getBinding().rvMethod.getChildCount() > 0);
        withdraw.getBinding().rvMoney.getChildAt(1).performClick();
        withdraw.getBinding().etAccount.setText("acc");
        withdraw.getBinding().etFullName.setText("张三");
        withdraw.getBinding().tvWithdraw.performClick();
        assertEquals("余额不足，无法提现", ShadowToast.getTextOfLatestToast());
        // the rule the screen shows is the stand-in's, not the dialog's placeholder
        activity.getBinding().tvRule.performClick();
        RuleDialog[] rule = new RuleDialog[1];
        waitFor(() -> (rule[0] = shown(activity, RuleDialog.class)) != null && rule[0].isResumed());
        assertTrue(rule[0].getBinding().tvContent.getText().toString().contains("单次提现金额"));
    }
}

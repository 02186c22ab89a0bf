/*
 * UI tests for MissionCenterActivity against the Flows server, each run after a fresh login. They
 * wait for the nested RecyclerViews to bind, read rows through view bindings, tap buttons, and
 * check button text, the gold shown in goldValue, what RewardAdNewDialog contains, and how the
 * views are laid out. Some tests first change server state through a model call wrapped in
 * first(), so the screen opens with that state. The row and button helpers find a mission row by
 * its title inside the cards' inner lists.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model.Flows;
import app.model.MissionCenterModel;
import app.model.PetModel;
import app.home.cards.PunchCardModel2;
import androidx.recyclerview.widget.RecyclerView;
import com.bravivan.chacha.R;
import com.bravivan.chacha.databinding.ActivityMissionCenterBinding;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.DialogRewardAdBinding;
import com.bravivan.chacha.databinding.ItemMissionRvCardBinding;
import com.bravivan.chacha.databinding.ItemPunchCardBinding;
import com.bravivan.chacha.databinding.ItemRewardCoinBinding;
import com.bravivan.chacha.databinding.ItemSmallPunchCardBinding;
import com.bravivan.chacha.mvvm.model.bean.Sign;
import com.bravivan.chacha.mvvm.view.dialog.RewardAdNewDialog;
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The punch-card button signs in on the server, the gold shown rises and the reward dialog opens; a mission claimed shows its rewards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class MissionCenterActivityTest {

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
    public void punchCardButtonSignsInAndAddsGold() throws Exception {
        MissionCenterActivity activity = Flows.start(MissionCenterActivity.class);
        ActivityMissionCenterBinding binding = activity.getBinding();
        // Binding child 0 as a punch card assumes the first card is the punch-card layout.
        waitFor(() -> binding.missionRv.getChildCount() > 0
                && "一键打卡".contentEquals(ItemPunchCardBinding.bind(binding.missionRv.getChildAt(0)).tvBtn.getText()));
        // The gold before the sign-in. Text that is not a number makes the test throw here.
        int gold = Integer.parseInt(binding.goldValue.getText().toString());

        ItemPunchCardBinding card = ItemPunchCardBinding.bind(binding.missionRv.getChildAt(0));
        card.tvBtn.performClick();
        // Child 0 is bound again on each poll, since the row can be rebound after the data
        // changes.
        waitFor(() -> "已打卡".contentEquals(ItemPunchCardBinding.bind(binding.missionRv.getChildAt(0)).tvBtn.getText()));

        // the first day of a streak gives 5 gold; the reward dialog shows the sign-in result
        assertEquals(gold + 5, Integer.parseInt(binding.goldValue.getText().toString()));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RewardAdNewDialog));
        // it carries no ad: 我知道了 shows, 看广告翻倍, its icon and the doubling note don't
        waitFor(() -> Flows.shown(activity, RewardAdNewDialog.class).isResumed());
        DialogRewardAdBinding reward = Flows.shown(activity, RewardAdNewDialog.class).getBinding();
        assertTrue(reward.tvDismiss.isShown());
        assertFalse(reward.tvAd.isShown() || reward.btnRewardIcon.isShown() || reward.tvSubtitle.isShown());
        // both rewards (the gold and the show's fragments) stand in the list, side by side
        waitFor(() -> reward.rv.getChildCount() == 2 && reward.rv.getChildAt(1).getRight() <= reward.rv.getWidth());
        // the day signed shows its mark alone, the next day (not signed yet) neither 未打卡 nor the mark
        ItemPunchCardBinding signed = ItemPunchCardBinding.bind(binding.missionRv.getChildAt(0));
        // At least two days must be bound before the first two can be compared.
        waitFor(() -> signed.missionItemRv.getChildCount() > 1);
        ItemSmallPunchCardBinding day1 = ItemSmallPunchCardBinding.bind(signed.missionItemRv.getChildAt(0));
        ItemSmallPunchCardBinding day2 = ItemSmallPunchCardBinding.bind(signed.missionItemRv.getChildAt(1));
        assertTrue(day1.ivClocked.isShown());
        assertFalse(day1.tvUnclocked.isShown() || day2.ivClocked.isShown() || day2.tvUnclocked.isShown());
    }

    @Test
    public void aPunchCardOfAnotherTypeShowsAsASmallCard() throws Exception {
        MissionCenterActivity activity = Flows.start(MissionCenterActivity.class);
        RecyclerView missions = activity.getBinding().missionRv;
        waitFor(() -> missions.getChildCount() > 0
                && ItemPunchCardBinding.bind(missions.getChildAt(0)).missionItemRv.getChildCount() > 0);
        RecyclerView days = ItemPunchCardBinding.bind(missions.getChildAt(0)).missionItemRv;
        // The count is taken before the add, so the new item's adapter position equals it. With
        // seven days, the new one lands at 7.
        int count = days.getAdapter().getItemCount();
        ((BaseMultipleRecyclerViewAdapter) days.getAdapter()).add(new PunchCardModel2(new Sign(5, "", 0, "5金币", "第八天"), 2), null);
        waitFor(() -> days.findViewHolderForAdapterPosition(count) != null);
        assertEquals("第八天", ItemSmallPunchCardBinding.bind(days.findViewHolderForAdapterPosition(count).itemView).tvTitle.getText().toString());
    }

    @Test
    public void missionClaimShowsBothRewards() throws Exception {
        // The daily sign-in runs on the server before the screen opens, so 每日签到 already offers its
        // reward.
        first(c -> new MissionCenterModel().signIn(c));
        MissionCenterActivity activity = Flows.start(MissionCenterActivity.class);
        RecyclerView missions = activity.getBinding().missionRv;
        // the daily card's 每日签到 (signed today) offers its reward
        ItemMissionRvCardBinding[] sign = new ItemMissionRvCardBinding[1];
        waitFor(() -> {
            // Each poll scrolls the daily card into view and then scans every visible card's inner
            // list.
            missions.scrollToPosition(1);
            for (int i = 0; i < missions.getChildCount(); i++) {
                RecyclerView rows = missions.getChildAt(i).findViewById(R.id.missionItemRv);
                for (int j = 0; rows != null && j < rows.getChildCount(); j++) {
                    ItemMissionRvCardBinding row = ItemMissionRvCardBinding.bind(rows.getChildAt(j));
                    if ("每日签到".contentEquals(row.tvTitle.getText())) sign[0] = row;
                }
            }
            return sign[0] != null && "领取".contentEquals(sign[0].btnMission.getText());
        });
        // the title first, the reward under it, 领取 beside both in the same row, its words readable on its colour
        ItemMissionRvCardBinding row = sign[0];
        // The title's bottom must be at or above the reward block's top, and the button must start
        // at or right of the progress value's right edge.
        assertTrue(row.tvTitle.getBottom() <= row.cl.getTop() && row.btnMission.getLeft() >= row.tvProgressValue.getRight());
        // The button must overlap vertically the span from the title's top to the reward block's
        // bottom, so it sits in the same row as both.
        assertTrue(row.btnMission.getTop() < row.cl.getBottom() && row.btnMission.getBottom() > row.tvTitle.getTop());
        // The button's background must be a ColorDrawable. Any other drawable makes this cast
        // throw.
        int background = ((android.graphics.drawable.ColorDrawable) row.btnMission.getBackground()).getColor();
        // The text colour against the background must reach a contrast ratio of at least 4.5.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(row.btnMission.getCurrentTextColor(), background) >= 4.5);
        sign[0].btnMission.performClick();
        waitFor(() -> Flows.shown(activity, RewardAdNewDialog.class) != null && Flows.shown(activity, RewardAdNewDialog.class).isResumed());
        // 10 金币 and 速记小抄 ×1 both stand in the list, side by side
        RecyclerView rewards = Flows.shown(activity, RewardAdNewDialog.class).getBinding().rv;
        waitFor(() -> rewards.getChildCount() == 2 && rewards.getChildAt(1).getRight() <= rewards.getWidth());
        // Child 1 is the item reward that follows the gold.
        assertEquals("速记小抄", ItemRewardCoinBinding.bind(rewards.getChildAt(1)).tv.getText().toString());
    }

    @Test
    public void novicePetMissionIsClaimedOnce() throws Exception {
        // A level-1 pet is fetched on the server first, so 领养小跟班 opens ready to claim.
        first(c -> new PetModel().fetchPetByLevel("团团", 1, 0, c));
        MissionCenterActivity activity = Flows.start(MissionCenterActivity.class);
        ActivityMissionCenterBinding binding = activity.getBinding();
        // the novice card: 领养小跟班 (a pet adopted) offers its reward, 记第一笔账 (no record yet) is still to do
        waitFor(() -> "领取".equals(button(binding.missionRv, "领养小跟班")) && !binding.goldValue.getText().toString().isEmpty());
        assertEquals("去完成", button(binding.missionRv, "记第一笔账"));
        // the card's title heads its rows
        com.bravivan.chacha.databinding.ItemMissionCardBinding card = com.bravivan.chacha.databinding.ItemMissionCardBinding.bind(
                (android.view.View) row(binding.missionRv, "领养小跟班").getRoot().getParent().getParent().getParent());
        assertTrue("养茶人速成秘诀".contentEquals(card.tvTitle.getText()) && card.tvTitle.getBottom() <= card.rvCl.getTop());
        int gold = Integer.parseInt(binding.goldValue.getText().toString());
        row(binding.missionRv, "领养小跟班").btnMission.performClick();
        waitFor(() -> Flows.shown(activity, RewardAdNewDialog.class) != null && "已完成".equals(button(binding.missionRv, "领养小跟班")));
        // The claim adds 10 gold to the value read before the click.
        assertEquals(gold + 10, Integer.parseInt(binding.goldValue.getText().toString()));
    }

    /** The mission row of this title in the centre's cards (scrolled to the novice card), or null. */
    private static ItemMissionRvCardBinding row(RecyclerView missions, String title) {
        // Scrolls to adapter position 2, then searches every card on screen, not only that one.
        missions.scrollToPosition(2);
        for (int i = 0; i < missions.getChildCount(); i++) {
            RecyclerView rows = missions.getChildAt(i).findViewById(R.id.missionItemRv);
            // Cards without an inner list give a null rows value and are skipped.
            for (int j = 0; rows != null && j < rows.getChildCount(); j++) {
                ItemMissionRvCardBinding row = ItemMissionRvCardBinding.bind(rows.getChildAt(j));
                if (title.contentEquals(row.tvTitle.getText())) return row;
            }
        }
        return null;
    }

    /**
     * Returns null when no such row is on screen. Comparing "领取".equals(null) is then false, so
     * waitFor keeps polling.
     */
    private static String button(RecyclerView missions, String title) {
        ItemMissionRvCardBinding row = row(missions, title);
        return row == null ? null : row.btnMission.getText().toString();
    }
}

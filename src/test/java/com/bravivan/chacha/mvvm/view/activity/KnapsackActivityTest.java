/*
 * Drives KnapsackActivity under Robolectric against the local server that startServer brings up.
 * The app's own models arrange the server state before the screen opens: logging in as device-1,
 * setting gold with holdGold, and buying or earning items. The refreshed user is then published to
 * AppGlobals.userLiveData. Screens load asynchronously, so the tests locate fragments and dialogs
 * with find inside waitFor conditions, and touch their bindings only once the expected data shows
 * or the dialog is resumed. Outcomes are checked on screen and again by querying the server
 * through the models.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.holdGold;
import static app.model.Flows.login;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.model.Flows;
import app.model.KnapsackModel;
import app.model.MissionCenterModel;
import app.model.PetShowModel;
import app.model.UserModel;
import com.bravivan.chacha.databinding.DialogCheatSheetBinding;
import com.bravivan.chacha.databinding.DialogKnapsackItemDetailBinding;
import com.bravivan.chacha.databinding.FragmentKnapsackFragmentBinding;
import com.bravivan.chacha.databinding.FragmentKnapsackItemBinding;
import com.bravivan.chacha.databinding.FragmentKnapsackShowBinding;
import com.bravivan.chacha.mvvm.model.bean.KnapsackListBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.dialog.CheatSheetDialog;
import com.bravivan.chacha.mvvm.view.dialog.KnapsackFragmentSynthesisDialog;
import com.bravivan.chacha.mvvm.view.dialog.KnapsackItemDetailDialog;
import com.bravivan.chacha.mvvm.view.dialog.PetShowDetailDialog;
import com.bravivan.chacha.mvvm.view.dialog.PetShowResultDialog;
import com.bravivan.chacha.mvvm.view.dialog.PetShowResultSellDialog;
import com.bravivan.chacha.mvvm.view.dialog.PetShowSellDialog;
import com.bravivan.chacha.mvvm.view.fragment.KnapsackFragmentFragment;
import com.bravivan.chacha.mvvm.view.fragment.KnapsackItemFragment;
import com.bravivan.chacha.mvvm.view.fragment.KnapsackShowFragment;
import com.melvitix.tools.bean.Bean;
import globals.AppGlobals;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Knapsack: the dress-up tab lists the show the user owns on the server; upgrading it from its detail spends gold.
 * Props and fragments earned by sign-in and missions are held; the cheat sheet opens its page, fragments make a show. */
@RunWith(RobolectricTestRunner.class)
public class KnapsackActivityTest {

    /**
     * Each test gets a freshly started server, so gold, items and users do not carry over between
     * tests.
     */
    @Before
    public void setUp() throws Exception {
        startServer();
    }

    /**
     * Runs after every test, pass or fail.
     */
    @After
    public void tearDown() {
        stopServer();
        // userLiveData is a static global, so clearing it keeps this test's user from being seen
        // by the next test in the same JVM.
        AppGlobals.userLiveData.set(null);
    }

    /**
     * Gold arithmetic: holdGold sets 200, the hat costs 100 so the coin bar reads 100, and the
     * upgrade costs the remaining 100, leaving 0.
     */
    @Test
    public void ownedShowIsListedAndUpgradedFromItsDetail() throws Exception {
        UserModel users = new UserModel();
        login("device-1");
        holdGold("device-1", 200);
        // the user buys the straw hat (show 11) for 100 gold
        first(c -> new PetShowModel().fetchPetShowRecord(1, 11L, 1, c));
        // Published before Flows.start so the activity opens with the post-purchase user; tvCoin
        // is expected to read 100 from it.
        AppGlobals.userLiveData.set(first(c -> users.refreshUser(c)));

        KnapsackActivity activity = Flows.start(KnapsackActivity.class);
        // A one-element array lets the waitFor lambda store the found fragment, since a lambda may
        // only capture effectively final locals.
        KnapsackShowFragment[] shows = new KnapsackShowFragment[1];
        // The title check makes the wait last until the list has been filled from the server, not
        // merely until the fragment exists.
        waitFor(() -> (shows[0] = find(activity, KnapsackShowFragment.class)) != null
                && "小草帽".contentEquals(binding(shows[0]).tvTitle.getText()));
        // Three tabs; the other tests use index 0 for shows, 1 for props and 2 for fragments.
        assertEquals(3, activity.getBinding().tab.getTabCount());
        assertEquals("100", activity.getBinding().tvCoin.getText().toString());
        // The straw hat is the only show owned, so the list has one entry.
        assertEquals(1, binding(shows[0]).rv.getAdapter().getItemCount());
        assertEquals("Lv. 1", binding(shows[0]).tvLevel.getText().toString());

        // tvSee opens the detail dialog for the show being viewed.
        binding(shows[0]).tvSee.performClick();
        PetShowDetailDialog[] detail = new PetShowDetailDialog[1];
        // Waiting for isResumed ensures the dialog's view and binding exist before the upgrade
        // button is clicked.
        waitFor(() -> (detail[0] = find(activity, PetShowDetailDialog.class)) != null && detail[0].isResumed());
        detail[0].getBinding().rlUnlockOrUpgrade.performClick();
        // The level text changing on the tab's own fragment proves the upgrade result flowed back
        // to the list view.
        waitFor(() -> "Lv. 2".contentEquals(binding(shows[0]).tvLevel.getText()));
        assertTrue(binding(shows[0]).tvAttrValue.getText().toString().contains("武力值 2"));
        // Gold is read back from the server rather than from the UI: 200 - 100 - 100 = 0.
        Bean<UserBean> user = first(c -> users.refreshUser(c));
        assertEquals(0, user.getData().getGold());
    }

    @Test
    public void earnedPropAndFragmentsAreHeld_cheatSheetOpensItsPage_fragmentsMakeTheShow() throws Exception {
        // No holdGold here; this test needs only the rewards from sign-in and claiming.
        login("device-1");
        MissionCenterModel missions = new MissionCenterModel();
        // The sign-in call must come before claimGoldCoin("sign"), which claims the reward for
        // that sign-in.
        first(c -> missions.signIn(c));
        first(c -> missions.claimGoldCoin("sign", c));
        // Published after both calls so the activity sees the user holding the earned props and
        // fragments.
        AppGlobals.userLiveData.set(first(c -> new UserModel().refreshUser(c)));

        KnapsackActivity activity = Flows.start(KnapsackActivity.class);
        // Tabs are added asynchronously; getTabAt(1) would return null if it were called before
        // all three exist.
        waitFor(() -> activity.getBinding().tab.getTabCount() == 3);
        // Index 1 is the props tab.
        activity.getBinding().tab.getTabAt(1).select();
        KnapsackItemFragment[] props = new KnapsackItemFragment[1];
        // Waits until the props list shows the cheat sheet item earned from the mission steps.
        waitFor(() -> (props[0] = find(activity, KnapsackItemFragment.class)) != null
                && "速记小抄".contentEquals(((FragmentKnapsackItemBinding) props[0].getBinding()).tvTitle.getText()));
        ((FragmentKnapsackItemBinding) props[0].getBinding()).tvSee.performClick();
        // The item detail dialog opened by tvSee; tvUse is clicked only after it is resumed.
        KnapsackItemDetailDialog[] detail = new KnapsackItemDetailDialog[1];
        waitFor(() -> (detail[0] = find(activity, KnapsackItemDetailDialog.class)) != null && detail[0].isResumed());
        ((DialogKnapsackItemDetailBinding) detail[0].getBinding()).tvUse.performClick();
        // Using the cheat sheet opens CheatSheetDialog.
        CheatSheetDialog[] sheet = new CheatSheetDialog[1];
        waitFor(() -> (sheet[0] = find(activity, CheatSheetDialog.class)) != null && sheet[0].isResumed());
        // The web view is expected to have loaded the URL that AppGlobals.webBeans registers under
        // the cheat sheet's key.
        assertEquals(AppGlobals.webBeans.get("茶茶养成小抄").getUrl(),
                shadowOf(((DialogCheatSheetBinding) sheet[0].getBinding()).wv).getLastLoadedUrl());
        // the page has room in its window (a wrapping window left it 0 high)
        waitFor(() -> ((DialogCheatSheetBinding) sheet[0].getBinding()).wv.getMeasuredHeight() > 0);
        // The sheet is closed before switching tabs, so the later find calls land on the synthesis
        // dialogs.
        sheet[0].dismiss();

        // Index 2 is the fragments tab.
        activity.getBinding().tab.getTabAt(2).select();
        KnapsackFragmentFragment[] fragments = new KnapsackFragmentFragment[1];
        // Synthesis acts on the selected fragment, so the wait lasts until one is selected before
        // tvSynthesis is clicked.
        waitFor(() -> (fragments[0] = find(activity, KnapsackFragmentFragment.class)) != null && fragments[0].getSelectedFragment() != null);
        ((FragmentKnapsackFragmentBinding) fragments[0].getBinding()).tvSynthesis.performClick();
        KnapsackFragmentSynthesisDialog[] synthesis = new KnapsackFragmentSynthesisDialog[1];
        // Only presence is awaited here, because the dialog's result callback is called directly
        // rather than through its views.
        waitFor(() -> (synthesis[0] = find(activity, KnapsackFragmentSynthesisDialog.class)) != null);
        // Delivers a result of 1 through the dialog's onResult, which leads to a
        // PetShowResultDialog.
        synthesis[0].getOnResult().invoke(1);
        waitFor(() -> find(activity, PetShowResultDialog.class) != null);
        // The result dialog's description is expected to read "已放入背包".
        assertEquals("已放入背包", find(activity, PetShowResultDialog.class).getBinding().tvDesc.getText().toString());
        // Page 1 of the knapsack list from the server now holds exactly one show, the one made
        // from fragments.
        assertEquals(1, Flows.<Bean<KnapsackListBean>>first(c -> new KnapsackModel().fetchKnapsackList(1, c)).getData().getShows().size());
    }

    @Test
    public void showBoughtAndMadeAgainFromFragmentsSellsItsCopyAndStaysOwned() throws Exception {
        // Gold arithmetic: holdGold sets 100 and the hat costs 100, leaving 0. Selling the
        // fragment-made copy brings it to 50, while the show itself stays listed once.
        UserModel users = new UserModel();
        login("device-1");
        // sign-in earns the straw hat's fragments; then the user buys the hat (show 11) for 100 gold
        first(c -> new MissionCenterModel().signIn(c));
        // holdGold follows signIn, so the purchase starts from exactly 100 gold.
        holdGold("device-1", 100);
        first(c -> new PetShowModel().fetchPetShowRecord(1, 11L, 1, c));
        AppGlobals.userLiveData.set(first(c -> users.refreshUser(c)));

        KnapsackActivity activity = Flows.start(KnapsackActivity.class);
        // Goes straight to the fragments tab to make a second hat from the fragments earned at
        // sign-in.
        activity.getBinding().tab.getTabAt(2).select();
        KnapsackFragmentFragment[] fragments = new KnapsackFragmentFragment[1];
        waitFor(() -> (fragments[0] = find(activity, KnapsackFragmentFragment.class)) != null && fragments[0].getSelectedFragment() != null);
        ((FragmentKnapsackFragmentBinding) fragments[0].getBinding()).tvSynthesis.performClick();
        KnapsackFragmentSynthesisDialog[] synthesis = new KnapsackFragmentSynthesisDialog[1];
        waitFor(() -> (synthesis[0] = find(activity, KnapsackFragmentSynthesisDialog.class)) != null && synthesis[0].isResumed());
        // tv1 on the synthesis dialog makes the show; the resulting PetShowResultDialog marks it
        // done.
        synthesis[0].getBinding().tv1.performClick();
        waitFor(() -> find(activity, PetShowResultDialog.class) != null);

        // Back to the shows tab to open the hat, now owned once by purchase and once more from
        // fragments.
        activity.getBinding().tab.getTabAt(0).select();
        KnapsackShowFragment[] shows = new KnapsackShowFragment[1];
        waitFor(() -> (shows[0] = find(activity, KnapsackShowFragment.class)) != null
                && "小草帽".contentEquals(binding(shows[0]).tvTitle.getText()));
        binding(shows[0]).tvSee.performClick();
        PetShowDetailDialog[] detail = new PetShowDetailDialog[1];
        // "可出售数量：1" confirms the detail counts the fragment-made copy as sellable.
        waitFor(() -> (detail[0] = find(activity, PetShowDetailDialog.class)) != null && detail[0].isResumed()
                && "可出售数量：1".contentEquals(detail[0].getBinding().tvSellCount.getText()));
        // Lv. 2 reads on the panel (#EEEEEE), and the wear button's words on the same grey
        Spanned title = (Spanned) detail[0].getBinding().tvAttrTitle.getText();
        // Takes the first ForegroundColorSpan that overlaps the range from "Lv. 2" to the end of
        // the title.
        int next = title.getSpans(title.toString().indexOf("Lv. 2"), title.length(), ForegroundColorSpan.class)[0].getForegroundColor();
        // Both ratios must be at least 3:1, the WCAG minimum for large text. The colour is checked
        // as text on #EEEEEE, and as the backdrop for #333333 text.
        assertTrue(ColorUtils.calculateContrast(next, 0xFFEEEEEE) >= 3 && ColorUtils.calculateContrast(0xFF333333, next) >= 3);

        // clSell opens the sell dialog; tv1 there confirms the sale.
        detail[0].getBinding().clSell.performClick();
        PetShowSellDialog[] sell = new PetShowSellDialog[1];
        waitFor(() -> (sell[0] = find(activity, PetShowSellDialog.class)) != null && sell[0].isResumed());
        sell[0].getBinding().tv1.performClick();
        // The sellable count dropping to 0 on the still-open detail shows that the detail
        // refreshed after the sale.
        waitFor(() -> find(activity, PetShowResultSellDialog.class) != null
                && "可出售数量：0".contentEquals(detail[0].getBinding().tvSellCount.getText()));
        // 0 gold after the purchase, plus 50 from the sale, gives 50.
        assertEquals(50, Flows.<Bean<UserBean>>first(c -> users.refreshUser(c)).getData().getGold());
        // Only the copy was sold: the knapsack still lists one show.
        assertEquals(1, Flows.<Bean<KnapsackListBean>>first(c -> new KnapsackModel().fetchKnapsackList(1, c)).getData().getShows().size());
    }

    /**
     * getBinding is cast to the show fragment's binding type, so tests can reach tvTitle, tvSee,
     * rv and the level and attribute fields.
     */
    private static FragmentKnapsackShowBinding binding(KnapsackShowFragment fragment) {
        return (FragmentKnapsackShowBinding) fragment.getBinding();
    }

    /**
     * Returns the first fragment of the given type among the activity's fragments, or among the
     * direct child fragments of each, in manager order. It searches no deeper, and returns null
     * when nothing matches, which keeps waitFor conditions waiting.
     */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F find(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (F) f;
            for (Fragment child : f.getChildFragmentManager().getFragments()) if (type.isInstance(child)) return (F) child;
        }
        return null;
    }
}

/*
 * Both tests use startOwningTheHat. It logs in, adopts a pet, gives 100 gold, makes the user own
 * show 11, refreshes the user, then opens PetShowActivity and waits until the headwear page shows
 * its two items. The first test taps the owned hat and saves. It checks the save dialog and that
 * the server's pet now wears headwear 11. The second opens each item's detail in turn and checks
 * that only the owned hat shows the sell box and only the other item shows its first-unlock bonus.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.shown;
import static app.model.Flows.first;
import static app.model.Flows.holdGold;
import static app.model.Flows.login;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;
import app.model.Flows;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PetModel;
import app.model.PetShowModel;
import app.model.UserModel;
import com.bravivan.chacha.R;
import com.bravivan.chacha.databinding.DialogPetShowDetailBinding;
import com.bravivan.chacha.mvvm.view.dialog.PetShowDetailDialog;
import com.bravivan.chacha.mvvm.model.bean.PetBean;
import com.bravivan.chacha.mvvm.view.dialog.PetShowResultSaveDialog;
import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import globals.AppGlobals;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pet dressing: an owned item tapped on the wardrobe and saved is worn by the pet on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PetShowActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
        AppGlobals.userLiveData.set(null);
    }

    @Test
    public void itemTappedAndSavedIsWornByThePet() throws Exception {
        UserModel users = new UserModel();
        RecyclerView[] items = new RecyclerView[1];
        // A one-element array lets the helper hand back the headwear list together with the
        // activity.
        PetShowActivity activity = startOwningTheHat(items);
        // the hat's first-unlock bonus is the pet's force
        assertEquals("1", activity.getBinding().tvKanbanForce.getText().toString());
        // Child 0 is the owned hat; the tap dresses the pet in petLiveData before anything is
        // saved.
        items[0].getChildAt(0).performClick();
        waitFor(() -> AppGlobals.petLiveData.getValue().getDecoration().getHeadwear() != null);
        activity.getBinding().tvSave.performClick();
        waitFor(() -> shown(activity, PetShowResultSaveDialog.class) != null);
        assertEquals("团团换上了新装扮", shown(activity, PetShowResultSaveDialog.class).getBinding().tvSubtitle.getText().toString());
        PetBean pet = Flows.<Bean<UserBean>>first(c -> users.refreshUser(c)).getData().getPets().get(0);
        // 11 is the show id that startOwningTheHat made the user own.
        assertEquals(11L, pet.getDecoration().getHeadwear().getId());
    }

    @Test
    public void detailShowsTheSellBoxOnlyOnAnOwnedShow() throws Exception {
        RecyclerView[] items = new RecyclerView[1];
        PetShowActivity activity = startOwningTheHat(items);
        // The loop runs from 1 down to 0, so the unowned item is checked first and the owned hat
        // second.
        for (int i = 1; i >= 0; i--) {
            items[0].getChildAt(i).findViewById(R.id.ivDetail).performClick();
            // The test waits for isResumed so the dialog's views are showing before isShown is
            // checked.
            waitFor(() -> shown(activity, PetShowDetailDialog.class) != null && shown(activity, PetShowDetailDialog.class).isResumed());
            DialogPetShowDetailBinding detail = shown(activity, PetShowDetailDialog.class).getBinding();
            // 可出售数量 and 出售 on the owned hat only; the other show offers its first-unlock bonus instead
            assertEquals(i == 0, detail.clSell.isShown());
            assertEquals(i == 1, detail.tvFirstUnlock.isShown());
            shown(activity, PetShowDetailDialog.class).dismiss();
            // The test waits until the dialog is gone, so shown finds the next pass's dialog and
            // not this one.
            waitFor(() -> shown(activity, PetShowDetailDialog.class) == null);
        }
    }

    /** A pet whose user owns the straw hat (show 11, first of the headwear page), not the page's second show; the
     * wardrobe started, with the headwear page's two items in items[0]. */
    private static PetShowActivity startOwningTheHat(RecyclerView[] items) throws Exception {
        login("device-1");
        first(c -> new PetModel().fetchPetByLevel("团团", 1, 0, c));
        holdGold("device-1", 100);
        first(c -> new PetShowModel().fetchPetShowRecord(1, 11L, 1, c));
        // The user is refreshed after the pet, gold and hat are in place, and only then does the
        // activity start.
        AppGlobals.userLiveData.set(first(c -> new UserModel().refreshUser(c)));

        PetShowActivity activity = Flows.start(PetShowActivity.class);
        waitFor(() -> {
            // The pager's first child is its RecyclerView; page 0 may not be laid out yet, and
            // then items[0] stays null and the wait goes on.
            View page = ((RecyclerView) activity.getBinding().vp.getChildAt(0)).getLayoutManager().findViewByPosition(0);
            items[0] = page == null ? null : page.findViewById(R.id.rv);
            // Two children means both of the headwear page's items are bound, the owned hat at 0
            // and the other at 1.
            return items[0] != null && items[0].getChildCount() == 2;
        });
        return activity;
    }
}

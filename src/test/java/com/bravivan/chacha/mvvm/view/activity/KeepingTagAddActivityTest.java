/*
 * Drives the category-add screen under Robolectric, on a tall screen, against a local API server
 * and Room. The screen is opened with classify 1, and the test waits for its icon groups to be
 * bound before tapping the third icon of the first group. One test names the category and saves.
 * After the screen finishes, it fetches the user from the server again and finds the name among
 * the current ledger's expense categories, with icon id 3. The other test checks which background
 * resource the tapped cell and its untapped neighbour carry.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;
import app.model.Flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravivan.chacha.R;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.ItemKeepingTagAddBinding;
import com.bravivan.chacha.databinding.ItemKeepingTagAddIconBinding;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An expense category named and given an icon on KeepingTagAddActivity is added to the current ledger on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class, qualifiers = "w400dp-h2400dp")
public class KeepingTagAddActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void newCategoryWithPickedIconIsAddedToTheCurrentLedgersExpenses() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        signIn("device-1");
        // The current ledger's id is taken right after sign-in, so the search at the end only
        // looks inside that ledger.
        long ledgerId = AppGlobals.ledgerLiveData.getValue().getId();

        // classify 1 selects the expense form, which the title assertion then confirms.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeepingTagAddActivity.class)
                .putExtra("classify", 1L);
        KeepingTagAddActivity activity = Robolectric.buildActivity(KeepingTagAddActivity.class, intent).setup().get();
        assertEquals("新建支出分类", activity.getBinding().tvTitle.getText().toString());
        RecyclerView groups = activity.getBinding().rv;
        // The icon groups arrive asynchronously, so the outer list is polled up to 200 times at 25
        // ms until it has a child.
        for (int i = 0; i < 200 && groups.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView icons = ItemKeepingTagAddBinding.bind(groups.getChildAt(0)).rv;
        // The inner icon list gets another looper pass to lay out its cells before one is picked.
        shadowOf(Looper.getMainLooper()).idle();
        // Child 2 is the third cell, the icon the first test later expects to be saved with id 3.
        ItemKeepingTagAddIconBinding.bind(icons.getChildAt(2)).iv.performClick();
        activity.getBinding().et.setText("宠物");
        // With both an icon and a name set, the save button must be enabled.
        assertTrue(activity.getBinding().tvSave.isEnabled());
        activity.getBinding().tvSave.performClick();
        waitFor(activity::isFinishing);

        // The server's copy is checked rather than the screen's. Other ledgers are skipped, and if
        // several expense tags carry the name, the last one wins.
        UserBean user = Flows.<Bean<UserBean>>first(c -> new UserModel().refreshUser(c)).getData();
        KeepingTagBean added = null;
        for (LedgerBean ledger : user.getLedgerList()) {
            if (ledger.getId() != ledgerId) continue;
            for (KeepingTagBean tag : ledger.getCategoryList().getExpenditure()) {
                if (tag.getName().equals("宠物")) added = tag;
            }
        }
        assertNotNull(added);
        assertEquals(3L, added.getIconId());
    }

    @Test
    public void tappedIconIsShownSelected() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        signIn("device-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeepingTagAddActivity.class)
                .putExtra("classify", 1L);
        KeepingTagAddActivity activity = Robolectric.buildActivity(KeepingTagAddActivity.class, intent).setup().get();
        RecyclerView groups = activity.getBinding().rv;
        waitFor(() -> groups.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The recycler's laid-out children are indexed directly, not adapter positions, and bound
        // to the cell layout.
        ItemKeepingTagAddIconBinding.bind(ItemKeepingTagAddBinding.bind(groups.getChildAt(0)).rv.getChildAt(2)).iv.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The inner list is read again after the looper pass, so the cells reflect the tap.
        RecyclerView icons = ItemKeepingTagAddBinding.bind(groups.getChildAt(0)).rv;
        assertEquals(R.drawable.num_drawable_0156, backgroundOf(icons.getChildAt(2)));
        assertEquals(R.drawable.num_drawable_0131, backgroundOf(icons.getChildAt(1)));
    }

    private static int backgroundOf(View cell) {
        // getCreatedFromResId gives the drawable resource the background was loaded from, so the
        // cells can be compared by resource id.
        return shadowOf(ItemKeepingTagAddIconBinding.bind(cell).iv.getBackground()).getCreatedFromResId();
    }
}

package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.holdGold;
import static app.model.Flows.login;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.model.Flows;
import app.model.PetShowModel;
import app.model.UserModel;
import com.bravivan.chacha.databinding.FragmentKnapsackShowBinding;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.dialog.PetShowDetailDialog;
import com.bravivan.chacha.mvvm.view.fragment.KnapsackShowFragment;
import com.melvitix.tools.bean.Bean;
import globals.AppGlobals;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J38 knapsack: the dress-up tab lists the show the user owns on the server; upgrading it from its detail spends gold. */
@RunWith(RobolectricTestRunner.class)
public class KnapsackActivityTest {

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
    public void ownedShowIsListedAndUpgradedFromItsDetail() throws Exception {
        UserModel users = new UserModel();
        login("device-1");
        holdGold("device-1", 200);
        // the user buys the straw hat (show 11) for 100 gold
        first(c -> new PetShowModel().fetchPetShowRecord(1, 11L, 1, c));
        AppGlobals.userLiveData.set(first(c -> users.refreshUser(c)));

        KnapsackActivity activity = Flows.start(KnapsackActivity.class);
        KnapsackShowFragment[] shows = new KnapsackShowFragment[1];
        waitFor(() -> (shows[0] = find(activity, KnapsackShowFragment.class)) != null
                && "小草帽".contentEquals(binding(shows[0]).tvTitle.getText()));
        assertEquals(3, activity.getBinding().tab.getTabCount());
        assertEquals("100", activity.getBinding().tvCoin.getText().toString());
        assertEquals(1, binding(shows[0]).rv.getAdapter().getItemCount());
        assertEquals("Lv. 1", binding(shows[0]).tvLevel.getText().toString());

        binding(shows[0]).tvSee.performClick();
        PetShowDetailDialog[] detail = new PetShowDetailDialog[1];
        waitFor(() -> (detail[0] = find(activity, PetShowDetailDialog.class)) != null && detail[0].isResumed());
        detail[0].getBinding().rlUnlockOrUpgrade.performClick();
        waitFor(() -> "Lv. 2".contentEquals(binding(shows[0]).tvLevel.getText()));
        Bean<UserBean> user = first(c -> users.refreshUser(c));
        assertEquals(0, user.getData().getGold());
    }

    private static FragmentKnapsackShowBinding binding(KnapsackShowFragment fragment) {
        return (FragmentKnapsackShowBinding) fragment.getBinding();
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F find(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (F) f;
            for (Fragment child : f.getChildFragmentManager().getFragments()) if (type.isInstance(child)) return (F) child;
        }
        return null;
    }
}

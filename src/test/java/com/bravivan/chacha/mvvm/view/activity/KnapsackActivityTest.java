package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.model.PetShowModel;
import app.model.UserModel;
import com.bravivan.chacha.databinding.FragmentKnapsackShowBinding;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.dialog.PetShowDetailDialog;
import com.bravivan.chacha.mvvm.view.fragment.KnapsackShowFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvitix.tools.bean.Bean;
import globals.AppGlobals;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** J38 knapsack: the dress-up tab lists the show the user owns on the server; upgrading it from its detail spends gold. */
@RunWith(RobolectricTestRunner.class)
public class KnapsackActivityTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("chacha.api", ApiServer.start(0));
    }

    @After
    public void tearDown() {
        ApiServer.stop();
        System.clearProperty("chacha.api");
        AppGlobals.userLiveData.set(null);
    }

    @Test
    public void ownedShowIsListedAndUpgradedFromItsDetail() throws Exception {
        UserModel users = new UserModel();
        first(c -> users.login("device-1", c));
        holdGold("device-1", 200);
        // the user buys the straw hat (show 11) for 100 gold
        first(c -> new PetShowModel().fetchPetShowRecord(1, 11L, 1, c));
        AppGlobals.userLiveData.set(first(c -> users.refreshUser(c)));

        KnapsackActivity activity = Robolectric.buildActivity(KnapsackActivity.class).setup().get();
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

    /** The stand-in holds this much gold for the user, as a server keeps it between runs (save, load). */
    private static void holdGold(String deviceId, int gold) throws Exception {
        File file = File.createTempFile("server", ".json");
        ApiServer.save(file);
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (deviceId.equals(user.getAsJsonObject().get("deviceId").getAsString())) user.getAsJsonObject().addProperty("gold", gold);
        }
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        ApiServer.load(file);
        file.delete();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }
}

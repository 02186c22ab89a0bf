package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import app.model.Flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PetModel;
import app.model.PetShowModel;
import app.model.UserModel;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.model.bean.PetBean;
import com.bravivan.chacha.mvvm.view.dialog.PetShowResultSaveDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** J36 pet dressing: an owned item tapped on the wardrobe and saved is worn by the pet on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PetShowActivityTest {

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
    public void itemTappedAndSavedIsWornByThePet() throws Exception {
        UserModel users = new UserModel();
        first(c -> users.login("device-1", c));
        first(c -> new PetModel().fetchPetByLevel("团团", 1, 0, c));
        holdGold("device-1", 100);
        // the user owns the straw hat (show 11, first of the headwear page)
        first(c -> new PetShowModel().fetchPetShowRecord(1, 11L, 1, c));
        AppGlobals.userLiveData.set(first(c -> users.refreshUser(c)));

        PetShowActivity activity = Robolectric.buildActivity(PetShowActivity.class).setup().get();
        RecyclerView[] items = new RecyclerView[1];
        waitFor(() -> {
            View page = ((RecyclerView) activity.getBinding().vp.getChildAt(0)).getLayoutManager().findViewByPosition(0);
            items[0] = page == null ? null : page.findViewById(R.id.rv);
            return items[0] != null && items[0].getChildCount() == 2;
        });
        items[0].getChildAt(0).performClick();
        waitFor(() -> AppGlobals.petLiveData.getValue().getDecoration().getHeadwear() != null);
        activity.getBinding().tvSave.performClick();
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof PetShowResultSaveDialog) return true;
            return false;
        });
        PetBean pet = Flows.<Bean<UserBean>>first(c -> users.refreshUser(c)).getData().getPets().get(0);
        assertEquals(11L, pet.getDecoration().getHeadwear().getId());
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
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }
}

package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.model.PetModel;
import app.model.UserModel;
import com.bravivan.chacha.mvvm.view.dialog.PetTravelAreaDetailDialog;
import globals.AppGlobals;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** J37 travel: the pet sent out from an area's detail is away exploring there when the area is opened again. */
@RunWith(RobolectricTestRunner.class)
public class PetTravelActivityTest {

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
    public void petSentFromAnAreaIsExploringThere() throws Exception {
        UserModel users = new UserModel();
        first(c -> users.login("device-1", c));
        first(c -> new PetModel().fetchPetByLevel("团团", 1, 0, c));
        AppGlobals.userLiveData.set(first(c -> users.refreshUser(c)));

        PetTravelActivity activity = Robolectric.buildActivity(PetTravelActivity.class).setup().get();
        PetTravelAreaDetailDialog first = openArea(activity, null);
        assertEquals("出发", first.getBinding().tvGo.getText().toString());
        first.getBinding().tvGo.performClick();
        waitFor(() -> !first.isAdded());

        PetTravelAreaDetailDialog again = openArea(activity, first);
        assertEquals("探索中…", again.getBinding().tvGo.getText().toString());
    }

    /** Taps area 1 once the map has (re)loaded and returns the detail dialog it opens. */
    private static PetTravelAreaDetailDialog openArea(PetTravelActivity activity, PetTravelAreaDetailDialog before)
            throws InterruptedException {
        waitFor(() -> activity.getBinding().tvCount.getText().toString().startsWith("剩余召回次数："));
        activity.getBinding().tvCount.setText("");
        activity.getBinding().ivArea1.performClick();
        PetTravelAreaDetailDialog[] dialog = new PetTravelAreaDetailDialog[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof PetTravelAreaDetailDialog && f != before && f.isResumed()) dialog[0] = (PetTravelAreaDetailDialog) f;
            }
            return dialog[0] != null;
        });
        return dialog[0];
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }
}

package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;

import app.model.Flows;
import androidx.fragment.app.Fragment;

import app.model.PetModel;
import app.model.UserModel;
import com.bravivan.chacha.mvvm.view.dialog.PetTravelAreaDetailDialog;
import globals.AppGlobals;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J37 travel: the pet sent out from an area's detail is away exploring there when the area is opened again. */
@RunWith(RobolectricTestRunner.class)
public class PetTravelActivityTest {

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
    public void petSentFromAnAreaIsExploringThere() throws Exception {
        UserModel users = new UserModel();
        login("device-1");
        first(c -> new PetModel().fetchPetByLevel("团团", 1, 0, c));
        AppGlobals.userLiveData.set(first(c -> users.refreshUser(c)));

        PetTravelActivity activity = Flows.start(PetTravelActivity.class);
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
}

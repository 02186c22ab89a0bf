/*
 * Adopts a pet through PetAdoptActivity by typing a name, tapping the second gender option and the
 * adopt button. It waits for the screen to finish, then refreshes the user from the server and
 * checks that the first pet has that name and gender 2. The test runs on the plain Application, so
 * the user and shared preferences are set up by hand.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;
import app.model.Flows;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.model.UserModel;
import com.bravivan.chacha.mvvm.model.bean.PetBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.utils.SharedPreferencesUtils;
import globals.AppGlobals;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Adopt: the pet named and chosen on the adopt screen is adopted on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PetAdoptActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        // Needed because @Config swaps in the plain Application, which does not initialise shared
        // preferences itself.
        SharedPreferencesUtils.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        stopServer();
        AppGlobals.userLiveData.set(null);
    }

    @Test
    public void adoptedPetHasTheNameAndGenderChosen() throws Exception {
        UserModel users = new UserModel();
        // The user is in AppGlobals before the adopt screen is created.
        AppGlobals.userLiveData.set(first(c -> users.login("device-1", c)));
        PetAdoptActivity activity = Flows.start(PetAdoptActivity.class);
        activity.getBinding().etName.setText("团团");
        activity.getBinding().rivSex2.performClick();
        activity.getBinding().tvAdopt.performClick();
        // The screen finishing is taken as the sign that the adoption call has returned.
        waitFor(activity::isFinishing);
        PetBean pet = Flows.<Bean<UserBean>>first(c -> users.refreshUser(c)).getData().getPets().get(0);
        assertEquals("团团", pet.getName());
        // Tapping rivSex2 is expected to give gender 2.
        assertEquals(2, pet.getGender());
    }
}

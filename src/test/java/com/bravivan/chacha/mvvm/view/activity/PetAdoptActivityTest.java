package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import app.model.Flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** J07 adopt: the pet named and chosen on the adopt screen is adopted on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PetAdoptActivityTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("chacha.api", ApiServer.start(0));
        SharedPreferencesUtils.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ApiServer.stop();
        System.clearProperty("chacha.api");
        AppGlobals.userLiveData.set(null);
    }

    @Test
    public void adoptedPetHasTheNameAndGenderChosen() throws Exception {
        UserModel users = new UserModel();
        AppGlobals.userLiveData.set(first(c -> users.login("device-1", c)));
        PetAdoptActivity activity = Robolectric.buildActivity(PetAdoptActivity.class).setup().get();
        activity.getBinding().etName.setText("团团");
        activity.getBinding().rivSex2.performClick();
        activity.getBinding().tvAdopt.performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        PetBean pet = Flows.<Bean<UserBean>>first(c -> users.refreshUser(c)).getData().getPets().get(0);
        assertEquals("团团", pet.getName());
        assertEquals(2, pet.getGender());
    }
}

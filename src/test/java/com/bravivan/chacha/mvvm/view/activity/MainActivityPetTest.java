package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.shown;
import static app.model.Flows.first;
import static app.model.Flows.start;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.model.Flows;
import app.model.KeepingModel;
import app.model.PetModel;
import app.model.PushKeepingContinuationKt;
import app.model.UserModel;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.PetBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.dialog.PetInfoDialog;
import com.bravivan.chacha.mvvm.view.widget.scene.ChaChaView;
import com.bravivan.chacha.mvvm.view.widget.scene.DogTagView;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.event.BaseEvent;
import com.melvitix.tools.event.EventUtils;
import globals.AppGlobals;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ApiServer;

/** Rename: the adopted pet's name shows on the home scene's dog tag; renamed in PetInfoDialog (opened by the tag), the stand-in holds the new name and the tag shows it. The pet grows with the records kept: adult after the third, the home shows its buttons, less one a VIP hid in 自定义首页. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPetTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        // a device has an android_id (the app reads it through Settings.System)
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
    }

    @After
    public void tearDown() {
        stopServer();
        AppGlobals.userLiveData.set(null);
    }

    @Test
    public void petNamedOnAdoptionShowsOnTheSceneAndIsRenamedInItsDialog() throws Exception {
        UserModel users = new UserModel();
        // This login is not cached; the refresh after the adoption fills userLiveData.
        first(c -> users.login("device-1", c));
        // Done before the refresh, so the cached user already holds the pet named 团团.
        first(c -> new PetModel().fetchPetByLevel("团团", 1, 0, c));
        AppGlobals.userLiveData.set(first(c -> users.refreshUser(c)));

        MainActivity activity = start(MainActivity.class);
        waitFor(() -> tag(activity) != null && "团团".contentEquals(tag(activity).getText()));
        tag(activity).performClick();
        // getBinding is only used once isBindingInitialized holds.
        waitFor(() -> dialog(activity) != null && dialog(activity).isBindingInitialized());
        assertEquals("团团", dialog(activity).getBinding().etName.getText().toString());

        dialog(activity).getBinding().etName.setText("豆豆");
        dialog(activity).getBinding().tv.performClick();
        // Saving closes the dialog, and the tag must then show the new name.
        waitFor(() -> dialog(activity) == null && "豆豆".contentEquals(tag(activity).getText()));
        // Read from the server, so this checks the saved name, not only what the tag shows.
        PetBean pet = Flows.<Bean<UserBean>>first(c -> users.refreshUser(c)).getData().getPets().get(0);
        assertEquals("豆豆", pet.getName());

        // the dialog the adoption's event 1010 opens saves a name typed there too
        EventUtils.post(new BaseEvent<Object>(1010, pet));
        waitFor(() -> dialog(activity) != null && dialog(activity).isBindingInitialized());
        dialog(activity).getBinding().etName.setText("圆圆");
        dialog(activity).getBinding().tv.performClick();
        waitFor(() -> dialog(activity) == null && "圆圆".contentEquals(tag(activity).getText()));
        assertEquals("圆圆", Flows.<Bean<UserBean>>first(c -> users.refreshUser(c)).getData().getPets().get(0).getName());
    }

    @Test
    public void petGrownByTheThirdRecordShowsTheAdultPetsButtons() throws Exception {
        UserModel users = new UserModel();
        first(c -> users.login("device-1", c));
        first(c -> new PetModel().fetchPetByLevel("团团", 1, 0, c));
        List<KeepingBean> records = new ArrayList<>();
        // Three records that differ only in their ids.
        for (String id : List.of("r1", "r2", "r3")) {
            records.add(new KeepingBean(id, 7L, 1L, "-12.50", 1000L, 1L, 2L, "午饭", 0L, 0L, false, 0, 0L, new ArrayList<>()));
        }
        // Only the first two are pushed now; the third is held back to grow the pet later.
        first(c -> PushKeepingContinuationKt.pushBill(new KeepingModel(), records.subList(0, 2), c));
        AppGlobals.userLiveData.set(first(c -> users.refreshUser(c)));

        // two records: the pet is young (age 1), the home shows it without the adult pet's buttons
        MainActivity activity = start(MainActivity.class);
        // gCoin showing marks the home as loaded before ivTravel is checked.
        waitFor(() -> activity.getBinding().gCoin.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.getBinding().ivTravel.getVisibility());
        // PetView draws only an adult: the young pet shows as a picture under the pet's view (and its name tag)
        waitFor(() -> tag(activity) != null && tag(activity).isShown());
        ViewGroup home = (ViewGroup) tag(activity).getParent();
        int pet = 0;
        while (!(home.getChildAt(pet) instanceof ChaChaView)) pet++;
        assertTrue(home.getChildAt(pet - 1) instanceof ImageView && home.getChildAt(pet - 1).isShown());

        // The third record makes the pet an adult.
        first(c -> PushKeepingContinuationKt.pushBill(new KeepingModel(), records.subList(2, 3), c));
        // a VIP may hide home buttons (MainCustomTagBean.isHide)
        ApiServer.setVip("device-1", true);
        AppGlobals.userLiveData.set(first(c -> users.refreshUser(c)));
        waitFor(() -> activity.getBinding().ivTravel.getVisibility() == View.VISIBLE
                && activity.getBinding().ivSceneTheme.getVisibility() == View.VISIBLE);

        // 旅行 hidden in 自定义首页 is gone from the home once that screen closes
        CustomMainActivity custom = start(CustomMainActivity.class);
        CustomMainActivityTest.clickMove(custom, 4);
        // The home only drops 旅行 once this screen has finished.
        custom.finish();
        waitFor(() -> activity.getBinding().ivTravel.getVisibility() == View.GONE);
    }

    private static DogTagView tag(MainActivity activity) {
        // Null until the scene has built its dog tag.
        return activity.getBinding().scene.getDogTagView();
    }

    private static PetInfoDialog dialog(MainActivity activity) {
        return shown(activity, PetInfoDialog.class);
    }
}

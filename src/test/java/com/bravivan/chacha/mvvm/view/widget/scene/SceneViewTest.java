/*
 * Builds a SceneView in an activity, gives it one leaf object and checks the leaf view's
 * visibility before and after a user with one bookkeeping record is put in
 * AppGlobals.userLiveData. That user is global state, so the @After method clears it and the next
 * test starts with no user.
 */
package com.bravivan.chacha.mvvm.view.widget.scene;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObject;
import com.google.gson.Gson;
import com.melvitix.tools.bean.Bean;

import globals.AppGlobals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Home scene: the leaf object is shown only once the user has bookkeeping. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SceneViewTest {

    @After
    public void clearUser() {
        AppGlobals.userLiveData.set(null);
    }

    @Test
    public void leafShowsOnlyForUserWithBookkeeping() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SceneView scene = new SceneView(activity);
        // The scene builds its children in a post, which runs once the view is attached.
        activity.setContentView(scene);
        scene.set(new SceneObject("leaf", 10, 10, 0f, 0f, null, 6, 0, null, null));
        // Idling runs the posted build, so getLeafView has a view to return.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, scene.getLeafView().getVisibility());

        // The JSON carries only bookkeepingTotalCount, and a count of 1 is what the test relies on
        // to show the leaf.
        UserBean user = new Gson().fromJson("{\"bookkeepingTotalCount\":1}", UserBean.class);
        AppGlobals.userLiveData.set(new Bean<>(0, null, user));
        // The test calls initStatus itself after setting the user, because it relies on that call,
        // not on the live data, to refresh the leaf.
        scene.initStatus();
        assertEquals(View.VISIBLE, scene.getLeafView().getVisibility());
    }
}

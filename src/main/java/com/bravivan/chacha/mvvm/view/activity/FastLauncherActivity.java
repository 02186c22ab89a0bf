/*
 * Startup screen that chooses between a quick path and the full launcher, based on a user cached
 * as JSON in SharedPreferences under "user". With a cached user it runs the LauncherUtils setup
 * steps and opens MainActivity with launcherMode set to "fast". Otherwise it opens
 * LauncherActivity. Either way the work is bracketed by LauncherLog calls, and the activity
 * finishes itself.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.melvitix.tools.base.BaseLauncherActivity;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.utils.ActivityUtils;
import com.melvitix.tools.utils.SharedPreferencesUtils;
import com.bravivan.chacha.app.utils.LauncherLog;
import com.bravivan.chacha.app.utils.LauncherUtils;
import com.bravivan.chacha.mvvm.model.bean.UserBean;

import navigation.ActivityNavigator;

public final class FastLauncherActivity extends BaseLauncherActivity {

    @Override
    public final void init() {
        LauncherLog.INSTANCE.start();
        LauncherLog.INSTANCE.start("快速启动页");
        // Other activities are closed before navigation starts from the current activity below.
        ActivityUtils.INSTANCE.closeAllExceptThis(getActivity());
        SharedPreferencesUtils prefsUtils = SharedPreferencesUtils.INSTANCE;
        Bean<UserBean> bean = null;
        String jsonString = prefsUtils.getSharedPreferences()
                                            .getString("user", (String)null);
        if (jsonString != null) {
            // Malformed JSON is printed and treated as having no user, which sends the launch to
            // the full launcher.
            try {
                bean = (new Gson()).fromJson(jsonString, (new UserBeanTypeToken()).getType());
            } catch (Exception exception) {
                bean = null;
                exception.printStackTrace();
            }
        }

        // A cached user goes straight to the main screen; otherwise the full launcher runs
        if (bean != null) {
            // The setup steps run in this order, and all of them finish before post receives the
            // cached user and MainActivity starts.
            LauncherUtils.INSTANCE.initClient(getActivity());
            LauncherUtils.INSTANCE.registerNetworkCallback(getActivity());
            LauncherUtils.INSTANCE.resource();
            LauncherUtils.INSTANCE.addApplicationLifecycleObserver();
            LauncherUtils.INSTANCE.initSDK(getActivity());
            LauncherUtils.INSTANCE.post(bean);
            Bundle bundle = new Bundle();
            bundle.putString("launcherMode", "fast");
            final FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
            if (currentActivity != null) {
                // With no current activity, no screen is opened, but this activity still finishes
                // below.
                ActivityNavigator.start(currentActivity, MainActivity.class, bundle);
            }
        }

        // bean is not changed after the branch above, so exactly one of the two paths runs.
        if (bean == null) {
            FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
            if (currentActivity != null) {
                ActivityNavigator.start(currentActivity, LauncherActivity.class);
            }
        }

        LauncherLog.INSTANCE.end("快速启动页");
        // Runs on both paths, so this screen never stays in the back stack.
        this.finish();
    }
}

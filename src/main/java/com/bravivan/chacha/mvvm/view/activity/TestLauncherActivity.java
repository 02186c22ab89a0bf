/*
 * Picks the first screen from a saved user entry: the JSON string under "user" is parsed into a
 * Bean, and if that works the app is set up and MainActivity opens in "fast" launcher mode,
 * otherwise LauncherActivity opens.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.melvitix.tools.base.BaseLauncherActivity;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.utils.ActivityUtils;
import com.melvitix.tools.utils.SharedPreferencesUtils;
import com.bravivan.chacha.app.utils.LauncherUtils;

import java.lang.reflect.Type;

import navigation.ActivityNavigator;

/**
 * 用于测试的启动页
 */
public final class TestLauncherActivity extends BaseLauncherActivity {
    @Override
    public final void init() {
        ActivityUtils.INSTANCE.closeAllExceptThis(this);
        SharedPreferences sharedPreferences = SharedPreferencesUtils.INSTANCE.getSharedPreferences();
        String userStr = sharedPreferences.getString("user", null);
        Bean bean = null;
        if (userStr != null) {
            try {
                Type type = new UserBeanTypeToken().getType();
                // A parse failure is caught and leaves bean null, so malformed JSON goes the same
                // way as a missing entry.
                bean = new Gson().fromJson(userStr, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bean != null) {
            // These setup calls run only when a user was parsed, and all run before MainActivity
            // starts.
            LauncherUtils.INSTANCE.initClient(this);
            LauncherUtils.INSTANCE.registerNetworkCallback(this);
            LauncherUtils.INSTANCE.resource();
            LauncherUtils.INSTANCE.post(bean);
            Bundle extras = new Bundle();
            extras.putString("launcherMode", "fast");
            // Navigation starts from the current activity, not this one; if that is null, no
            // screen is started.
            FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
            if (currentActivity != null) {
                ActivityNavigator.start(currentActivity, MainActivity.class, extras);
            }
        }
        // bean is not reassigned after parsing, so only one of the two branches runs.
        if (bean == null) {
            FragmentActivity currentActivity2 = ActivityUtils.INSTANCE.getCurrentActivity();
            if (currentActivity2 != null) {
                ActivityNavigator.start(currentActivity2, LauncherActivity.class);
            }
        }
        // Runs on every path, so this launcher always closes itself.
        finish();
    }
}

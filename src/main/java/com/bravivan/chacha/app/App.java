/*
 * Runs one-time setup in init(), then installs observers that live as long as the process. It
 * prepares the database and ResourceManager, writes the channel, the home-tag list and both page
 * maps into AppGlobals, and registers the process observer, ActivityCallbacks and the toast
 * styler. The process observer sends each start and stop to lifecycleListeners. On stop it records
 * lastStopTime. On start it compares lastStopTime with the clock to decide whether to open
 * PinInputActivity. Both listener lists are shared mutable static state that other code reads and
 * fills.
 */
package com.bravivan.chacha.app;


import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.gson.Gson;
import com.melvitix.tools.BaseApplication;
import com.melvitix.tools.base.BaseExtension;
import com.melvitix.tools.base.BaseModel;
import com.melvitix.tools.utils.ActivityUtils;
import com.melvitix.tools.utils.SharedPreferencesUtils;
import com.melvitix.tools.utils.SystemUtils;
import com.melvitix.tools.utils.ToastUtils;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.MainCustomTagBean;
import com.bravivan.chacha.app.utils.ResourceManager;
import com.bravivan.chacha.mvvm.model.bean.WebBean;
import com.bravivan.chacha.mvvm.view.activity.LauncherActivity;
import com.bravivan.chacha.mvvm.view.activity.PinInputActivity;

import globals.AppGlobals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

/**
 * Application entry point. It sets up the database, resources, channel and the agreement and web pages, then the PIN lock on
 * return from the background, activity callbacks and toast styling.
 */
public final class App extends BaseApplication {
    public static final Companion companion = new Companion();
    // Callbacks invoked with each resumed activity
    public static ArrayList activityResumeListeners = new ArrayList<>();
    // Callbacks invoked with the process owner and "onStart" / "onStop"
    public static ArrayList lifecycleListeners = new ArrayList<>();
    // Time the app last went to the background
    public long lastStopTime;

    public static final class Companion {
    }

    @Override // com.melvitix.tools.BaseApplication
    public final void init() {
        ActivityUtils.INSTANCE.setRebootAfterRecycling(LauncherActivity.class);
        AppDatabase.Companion databaseCompanion = AppDatabase.Companion;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // The database and ResourceManager get the application context, which lives for the whole
        // process rather than for a single activity.
        databaseCompanion.init(applicationContext);
        ResourceManager resourceManager = ResourceManager.INSTANCE;
        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
        resourceManager.init(applicationContext2);
        AppGlobals appGlobals = AppGlobals.INSTANCE;
        SystemUtils systemUtils = SystemUtils.INSTANCE;
        Context applicationContext3 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
        String channel = systemUtils.getChannel(applicationContext3);
        // If getChannel returned null, this throws NullPointerException and init stops before any
        // later step runs.
        Intrinsics.checkNotNullParameter(channel, "<set-?>");
        AppGlobals.channel = channel;
        // 首页自定义标签：主页的按钮（MainActivity.isTagVisible 的 id），排序与隐藏存于 MainCustomTagPositionBean/MainCustomTagHideBean
        AppGlobals.finishLiveData.set(Arrays.asList(new MainCustomTagBean(12, "装修", R.drawable.ic_app, 0),
                new MainCustomTagBean(13, "任务", R.drawable.ic_app, 0), new MainCustomTagBean(8, "装扮", R.drawable.ic_app, 0),
                new MainCustomTagBean(4, "旅行", R.drawable.ic_app, 0), new MainCustomTagBean(3, "串门", R.drawable.ic_app, 0),
                new MainCustomTagBean(11, "排行榜", R.drawable.ic_app, 0), new MainCustomTagBean(1, "背包", R.drawable.ic_knapsack, 0),
                new MainCustomTagBean(10, "浮动广告", R.drawable.ic_app, 0)));
        // Agreements and web pages: pages under the API's base URL
        String web = BaseModel.getDefaultBaseUrl() + "web/";
        // Each pair is a title and a page slug. The title becomes the map key. The URL is the base
        // URL followed by web/, the slug and .html, so the second entry resolves to base +
        // web/privacy-policy.html. A repeated title would overwrite the earlier entry.
        for (String[] page : new String[][]{{"用户协议", "user-agreement"}, {"隐私政策", "privacy-policy"}, {"备案", "filing"}, {"会员服务协议", "vip-agreement"}}) {
            AppGlobals.agreements.put(page[0], new WebBean(page[0], web + page[1] + ".html"));
        }
        // Built the same way as the agreement URLs but stored in AppGlobals.webBeans, so a lookup
        // must use the map that the page was put in.
        for (String[] page : new String[][]{{"导入导出", "import-guide"}, {"小组件教程", "widget-tutorial"}, {"茶茶养成小抄", "cheat-sheet"}}) {
            AppGlobals.webBeans.put(page[0], new WebBean(page[0], web + page[1] + ".html"));
        }
        // ProcessLifecycleOwner reports the app as a whole moving to and from the foreground, so
        // onStart and onStop fire once per transition, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onCreate(LifecycleOwner owner) {
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onDestroy(LifecycleOwner owner) {
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onPause(LifecycleOwner owner) {
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onResume(LifecycleOwner owner) {
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onStart(LifecycleOwner owner) {
                Object storedPin;
                Intrinsics.checkNotNullParameter(owner, "owner");
                // Listeners are notified before the PIN check, with the event name as the second
                // argument. They must not change the list while this loop runs.
                Iterator it = App.lifecycleListeners.iterator();
                while (it.hasNext()) {
                    ((Function2) it.next()).invoke(owner, "onStart");
                }
                SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.INSTANCE;
                BaseExtension baseExtension = BaseExtension.INSTANCE;
                SharedPreferences sharedPreferences = sharedPreferencesUtils.getSharedPreferences();
                // The PIN is kept as a Gson-encoded string under the key PIN. A missing key leaves
                // storedPin null, and no prompt follows.
                String string = sharedPreferences.getString("PIN", null);
                if (string != null) {
                    try {
                        // A stored value that cannot be parsed is logged, and the method returns
                        // without prompting.
                        storedPin = new Gson().fromJson(string, new App$init$1$onStart$$inlined$get$1().getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    storedPin = null;
                }
                String pin = (String) storedPin;
                // Ask for the PIN again after more than a minute in the background
                if (pin == null || System.currentTimeMillis() - App.this.lastStopTime <= 60000) {
                    // lastStopTime starts at 0. On the first start after launch, the difference is
                    // the full clock value, so a set PIN is requested at once. Later, a stop at t
                    // followed by a start at t + 61000 ms prompts, while a start at t + 60000 ms
                    // does not.
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("action", "verify");
                // The verify action and the one-element process array travel as intent extras for
                // PinInputActivity.
                bundle.putIntArray("process", new int[]{0});
                FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
                // With no current activity, nothing is started and the lock is skipped for this
                // return.
                if (currentActivity != null) {
                    currentActivity.startActivity(new android.content.Intent(currentActivity, PinInputActivity.class).putExtras(bundle));
                }
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onStop(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                Iterator it = App.lifecycleListeners.iterator();
                while (it.hasNext()) {
                    ((Function2) it.next()).invoke(owner, "onStop");
                }
                // Set after the listeners run. The next onStart reads it to measure the time spent
                // in the background.
                App.this.lastStopTime = System.currentTimeMillis();
            }
        });
        // Each resume from now on reaches activityResumeListeners through ActivityCallbacks.
        registerActivityLifecycleCallbacks(new ActivityCallbacks());
        // From here on, ToastUtils passes each toast through ToastStyler.INSTANCE before using it.
        ToastUtils.INSTANCE.setOnCustomize(ToastStyler.INSTANCE);
    }
}

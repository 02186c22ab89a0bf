/*
 * Sets the global application context, initialises SharedPreferencesUtils and registers lifecycle
 * callbacks that keep ActivityUtils in step with live FragmentActivity instances, then hands over
 * to the subclass's init. Because init runs last, subclass setup can already use the context, the
 * preferences and activity tracking.
 */
package com.melvitix.tools

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SharedPreferencesUtils

/**
 * 基类 Application：初始化工具类（SharedPreferences、当前 Activity 的记录），再调用子类的 init
 */
abstract class BaseApplication : Application() {

    companion object {
        /** 应用的 Context，供工具类取资源、弹 Toast */
        @JvmStatic
        lateinit var context: Context
            /**
             * Only onCreate assigns it; reading it earlier throws
             * UninitializedPropertyAccessException.
             */
            private set
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        SharedPreferencesUtils.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is FragmentActivity) ActivityUtils.add(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                // add runs again on each resume, so the activity is reported again after returning
                // to the foreground; how duplicates are handled is up to ActivityUtils.
                if (activity is FragmentActivity) ActivityUtils.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Only FragmentActivity instances are removed, matching the add calls.
                if (activity is FragmentActivity) ActivityUtils.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        init()
    }

    /** 子类在此初始化 */
    open fun init() {}
}

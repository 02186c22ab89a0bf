/*
 * Sets status bar appearance on an activity's window. One call lets content draw under a
 * transparent bar, and the other switches the icon color for light or dark backgrounds.
 */
package com.melvitix.tools.utils

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * 状态栏工具类
 */
object StatusBarUtils {

    /** 沉浸式状态栏：内容延伸到状态栏下，状态栏透明 */
    fun setStatusBarImmersive(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** light 为 true 时状态栏文字图标为深色 */
    fun setStatusBarLight(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }
}

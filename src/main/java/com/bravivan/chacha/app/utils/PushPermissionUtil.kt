/*
 * Reports whether the app may show notifications and opens the system screen where the user can
 * change that for this package.
 */
package com.bravivan.chacha.app.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * 通知权限
 */
object PushPermissionUtil {

    /**
     * 通知是否已开启
     */
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * 打开本应用的通知设置页
     */
    fun openPush(context: Context) {
        // The package extra picks which app's notification page the settings screen opens.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        context.startActivity(intent)
    }
}

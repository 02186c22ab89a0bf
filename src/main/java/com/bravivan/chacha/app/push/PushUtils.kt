/*
 * Fills the shared PushManager.pusher. register writes the app id, brand, version and user uuid,
 * and unregister clears the uuid and the token. Neither method sends anything itself; the token
 * arrives separately through PushManager.onRegister.
 */
package com.bravivan.chacha.app.push

import android.app.Activity
import android.content.Context
import android.os.Build

/**
 * 推送注册
 */
object PushUtils {

    /**
     * 以用户 uuid 注册推送
     */
    fun register(activity: Activity, uuid: String) {
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        PushManager.pusher.apply {
            appId = activity.packageName
            brand = Build.BRAND
            @Suppress("DEPRECATION")
            versionCode = info.versionCode
            versionName = info.versionName
            this.uuid = uuid
        }
    }

    /**
     * 注销推送：清除用户与 token
     */
    fun unregister(context: Context) {
        PushManager.pusher.apply {
            uuid = null
            token = null
        }
    }
}

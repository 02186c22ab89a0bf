/*
 * Handles the signed-in user. logout clears in-memory globals, stored preferences, launcher tags,
 * sync time, push registration and the session cache. It then deletes the local database tables on
 * an IO thread and runs the callback on the main thread. qqLogin opens the QQ entry activity, and
 * wxLogin sends a WeChat authorization request.
 */
package com.bravivan.chacha.app.utils

import session.SessionCache
import navigation.ActivityNavigator
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.bravivan.chacha.app.push.PushUtils
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.mvvm.view.activity.QQEntryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import globals.AppGlobals

object UserUtils {

    /**
     * 注销
     */
    fun logout(callback: (() -> Unit)? = null) {
        // Posting null lets observers of these LiveData react to the signed-out state.
        AppGlobals.userLiveData.post(null)
        AppGlobals.ledgerLiveData.post(null)
        AppGlobals.tagCache.clear()
        AppGlobals.cacheMap.clear()
        SharedPreferencesUtils.remove("ledger")
        SharedPreferencesUtils.remove("user")
        SharedPreferencesUtils.remove("syncTime2")
        SharedPreferencesUtils.remove("syncBudget")
        LauncherUtils.clearAllCustomTag()
        SyncUtils.removeSyncTime()

        //注销推送消息通道
        ActivityUtils.getCurrentActivity()?.applicationContext?.let {
            PushUtils.unregister(it)
        }
        SessionCache.clear(null)
        // This scope is not tied to any lifecycle. The table deletions run one after another, and
        // the callback runs only after all of them have returned.
        CoroutineScope(Dispatchers.IO).launch {
            AppDatabase.db.let {
                it.keepingTagDao().deleteAll()
                it.keepingDao().deleteAll()
                it.appWidgetDao().deleteAll()
                it.budgetDao().deleteAll()
                it.accountTransferDao().deleteAll()
                it.appWidgetDesktopDao().deleteAll()
                it.accountChangeDao().deleteAll()
            }
            // The callback is switched to the main thread so it can update the UI.
            launch(Dispatchers.Main) {
                callback?.invoke()
            }
        }
    }

    /**
     * QQ登录
     */
    fun qqLogin(): Unit? {
        // Returns null when no activity is available to start from, so callers can tell whether
        // navigation happened.
        val activity = ActivityUtils.getCurrentActivity() ?: return null
        ActivityNavigator.start(activity, QQEntryActivity::class.java)
        return Unit
    }

    /**
     * 微信登录
     */
    fun wxLogin() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        // The request is skipped when wxApi is null.
        AppGlobals.wxApi?.sendReq(req)
    }
}

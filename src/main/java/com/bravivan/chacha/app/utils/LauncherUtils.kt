/*
 * Startup helpers. They create the chat and QQ clients and register a network callback and a
 * process lifecycle observer, both of which post event 1008. They also start a background resource
 * fetch and publish a user into SharedPreferences, the database and AppGlobals. The two listener
 * setups keep process-wide fields that stop a repeated call from registering twice. post restores
 * the saved ledger and account only when AppGlobals has none yet, so a selection already made in
 * this process is kept.
 */
package com.bravivan.chacha.app.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.model.ConfigModel
import app.model.ResourceCall
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.mvvm.model.bean.AccountBean
import com.bravivan.chacha.mvvm.model.bean.LedgerBean
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import globals.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 启动时的初始化
 */
object LauncherUtils {

    /**
     * 初始化客户端（微信、QQ）
     */
    fun initClient(context: Context) {
        // Both clients get the application context, so no activity is passed into them.
        AppGlobals.wxApi = WXAPIFactory.createWXAPI(context.applicationContext, null)
        AppGlobals.tencent = Tencent.createInstance(null, context.applicationContext)
    }

    //已注册网络监听的 ConnectivityManager（一个进程一个）
    private var networkManager: ConnectivityManager? = null

    /**
     * 网络恢复时发送 1008（同步数据、更新资源和配置）；每个进程只注册一次
     */
    fun registerNetworkCallback(context: Context) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A second call with the same manager instance returns early; a different instance would
        // register another callback.
        if (manager === networkManager) return
        networkManager = manager
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // onAvailable fires each time a network becomes the default, so 1008 can be posted
                // many times in one session.
                EventUtils.post(BaseEvent<Any>(1008))
            }
        })
    }

    /**
     * 获取资源列表并下载缺少的资源文件
     */
    fun resource() {
        // Runs in a coroutine scope on the IO dispatcher that is not tied to any lifecycle;
        // failures are only printed, so startup carries on without resources.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ResourceCall(ConfigModel()).invoke().data?.let { ResourceManager.validation(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //应用生命周期观察者是否已添加（一个进程一次）
    private var lifecycleObserverAdded = false

    /**
     * 应用回到前台时发送 1008；每个进程只添加一次
     */
    fun addApplicationLifecycleObserver() {
        if (lifecycleObserverAdded) return
        lifecycleObserverAdded = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The process owner's onStart fires when the app comes to the foreground, at launch as
            // well.
            override fun onStart(owner: LifecycleOwner) {
                EventUtils.post(BaseEvent<Any>(1008))
            }
        })
    }

    /**
     * 初始化第三方 SDK（广告）
     */
    fun initSDK(context: Context) {
        AdUtils.init(context.applicationContext)
    }

    /**
     * 发布用户：保存到 SharedPreferences 的 user，各账本的分类存入数据库，并更新 AppGlobals；
     * 上次选中的账本、账户（ledger、account）在用户数据里时继续选中
     */
    fun post(bean: Bean<UserBean>) {
        // The whole Bean is saved under the key "user", not only its data.
        SharedPreferencesUtils.put("user", bean)
        // The expenditure and income tags of every ledger are flattened into one list, and a
        // ledger without a category list adds nothing. An empty list skips the database write.
        // Otherwise the insert runs on an IO coroutine, so post returns before the tags are
        // stored.
        bean.data?.ledgerList?.flatMap { it.categoryList?.run { expenditure + income }.orEmpty() }?.takeIf { it.isNotEmpty() }?.let { tags ->
            CoroutineScope(Dispatchers.IO).launch { AppDatabase.db.keepingTagDao().insertTags(*tags.toTypedArray()) }
        }
        if (AppGlobals.ledgerLiveData.value == null) {
            SharedPreferencesUtils.get<LedgerBean?>("ledger", null)?.let { AppGlobals.ledgerLiveData.post(it) }
        }
        if (AppGlobals.currentAccount.value == null) {
            SharedPreferencesUtils.get<AccountBean?>("account", null)?.let { AppGlobals.currentAccount.post(it) }
        }
        AppGlobals.userLiveData.post(bean)
    }

    /**
     * 清除首页自定义标签的排序和隐藏设置
     */
    fun clearAllCustomTag() {
        // Removes every key with either prefix, so entries for any number of tags are cleared in
        // one pass.
        SharedPreferencesUtils.sharedPreferences.all.keys
            .filter { it.startsWith("MainCustomTagPositionBean") || it.startsWith("MainCustomTagHideBean") }
            .forEach { SharedPreferencesUtils.remove(it) }
    }
}

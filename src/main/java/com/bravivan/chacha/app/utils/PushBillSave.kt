/*
 * Stores an uploaded page of bills through the widget DAO with sync set to true. It keeps the
 * server update time under syncTime2, then pushes page + 1 if that page exists, or else calls the
 * callback.
 */
package com.bravivan.chacha.app.utils

import com.melvitix.tools.utils.SharedPreferencesUtils
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.mvvm.model.bean.KeepingBean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import kotlinx.coroutines.CoroutineScope

/**
 * 数据上传-保存
 */
class PushBillSave(
    private val bills: List<KeepingBean>,
    private val syncBean: SyncBaseBean<Any>,
    private val page: Int,
    private val syncData: List<List<KeepingBean>>,
    private val callback: () -> Unit
) : suspend CoroutineScope.() -> Unit {

    /**
     * 数据库操作
     * 同步数据
     * 同步时间
     * 同步下一页
     */
    override suspend fun invoke(p1: CoroutineScope) {
        AppDatabase.db.appWidgetDesktopDao().run {
            bills.forEach { it.sync = true }
            insert(*bills.toTypedArray())
        }
        SharedPreferencesUtils.put("syncTime2", syncBean.updateTime)
        // Example: with two pages, page 0 pushes page 1, and page 1 calls the callback.
        if (syncData.size > page + 1) {
            SyncUtils.pushBill(syncData, page + 1, callback)
        } else {
            callback()
        }
    }
}

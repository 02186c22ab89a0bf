/*
 * Saves an uploaded page of account transfers locally and records the server's update time. It
 * then uploads the next page, or runs the final callback once the last page is done.
 */
package com.bravivan.chacha.app.utils

import com.melvitix.tools.utils.SharedPreferencesUtils
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import kotlinx.coroutines.CoroutineScope

/**
 * 数据上传-保存
 */
class PushAccountTransferSave(
    private val transfers: List<AccountTransferBean>,
    private val syncBean: SyncBaseBean<Any>,
    private val page: Int,
    private val syncData: List<List<AccountTransferBean>>,
    private val callback: () -> Unit
) : suspend CoroutineScope.() -> Unit {

    /**
     * 数据库操作
     * 同步数据
     * 同步时间
     * 同步下一页
     */
    override suspend fun invoke(p1: CoroutineScope) {
        AppDatabase.db.keepingDao().run {
            // The flags are set before insertAll so the rows written back carry sync = true.
            transfers.forEach { it.sync = true }
            insertAll(*transfers.toTypedArray())
        }
        SharedPreferencesUtils.put("syncAccountTransferTime", syncBean.updateTime)
        // Example: with 3 pages, page 1 leads to pushing page 2. On page 2, 3 > 3 is false, so the
        // callback runs.
        if (syncData.size > page + 1) {
            SyncUtils.pushAccountTransfer(syncData, page + 1, callback)
        } else {
            callback()
        }
    }
}

/*
 * Begins the account-change sync. It reads the last sync time stored under syncAccountChangeTime
 * and logs it. It then pulls changes since that time with arguments 1 and 1000, handing over a
 * pull-success step that uploads local unsynced records.
 */
package com.bravivan.chacha.app.utils

import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.log
import com.bravivan.chacha.app.room.AppDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * 数据同步-开始
 */
object SyncAccountChangeStart : suspend CoroutineScope.() -> Unit {

    /**
     * 数据库
     * 最后同步时间
     * 开始拉取数据
     */
    override suspend fun invoke(p1: CoroutineScope) {
        val database = AppDatabase.db
        val lastSyncTime = SharedPreferencesUtils.getLong("syncAccountChangeTime")
        log("数据同步 -> 开始")
        log("syncAccountChangeTime = ${TimeUtils.longToString(lastSyncTime)}")
        SyncUtils.pullAccountChange(
            lastSyncTime,
            1,
            1000,
            SyncAccountChangePullSuccess(database)
        )
    }
}

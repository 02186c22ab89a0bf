/*
 * Syncs bills in two chained steps: a pull from the time saved under syncTime2, then a push of
 * local rows started only inside the pull's success callback.
 */
package com.bravivan.chacha.app.utils

import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.log
import com.bravivan.chacha.app.room.AppDatabase

/**
 * 功能：数据同步
 */
fun syncBill() {
    val database = AppDatabase.db
    //上次同步时间
    val syncTime = SharedPreferencesUtils.getLong("syncTime2")
    log("数据同步 -> 开始")
    log("syncTime = ${TimeUtils.longToString(syncTime)}")
    SyncUtils.pullBill(syncTime,1,1000) {
        log("pullBill success")
        // At most the first 1000 rows not yet synced are pushed.
        val list = database.appWidgetDesktopDao().queryBySynced(false).take(1000)
        SyncUtils.pushBill(list,0) {
            log("putBill success")
        }
    }
}

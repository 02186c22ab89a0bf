/*
 * Reads the time saved under syncAccountTransferTime, logs it, and starts an account-transfer pull
 * from that time.
 */
package com.bravivan.chacha.app.utils

import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.log
import com.bravivan.chacha.app.room.AppDatabase

/**
 * 功能：数据同步
 */
fun syncAccountTransfer() {
    val database = AppDatabase.db
    //上次同步时间
    val syncTime = SharedPreferencesUtils.getLong("syncAccountTransferTime")
    log("数据同步 -> 开始")
    log("syncAccountTransferTime = ${TimeUtils.longToString(syncTime)}")
    // Nothing here writes syncAccountTransferTime back; the pull result goes only to this
    // callback.
    SyncUtils.pullAccountTransfer(syncTime,1,1000,PullAccountTransferCallback(database))
}

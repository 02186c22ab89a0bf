/*
 * Runs after account transfers are pulled. It reads the unsynced records from the keeping DAO,
 * splits them into pages of at most 1000 and uploads them starting at page 0.
 */
package com.bravivan.chacha.app.utils

import com.melvitix.tools.utils.log
import com.bravivan.chacha.app.room.AppDatabase

/**
 * 数据拉取-成功
 */
class SyncAccountTransferPullSuccess(
    private val database: AppDatabase
) : () -> Unit {

    override fun invoke() {
        log("pullAccountTransfer success")
        database.keepingDao().getBySync(false).chunked(1000).also {
            SyncUtils.pushAccountTransfer(
                it,
                0,
                SyncAccountTransferPushSuccess
            )
        }
    }
}

/*
 * Runs after account changes are pulled. It reads the unsynced tag records, splits them into pages
 * of at most 1000 and uploads them starting at page 0.
 */
package com.bravivan.chacha.app.utils

import com.melvitix.tools.utils.log
import com.bravivan.chacha.app.room.AppDatabase

/**
 * 数据拉取-成功
 */
class SyncAccountChangePullSuccess(
    private val database: AppDatabase
) : () -> Unit {

    override fun invoke() {
        log("pullAccountChange success")
        database.keepingTagDao().getBySync(false).chunked(1000).also {
            SyncUtils.pushAccountChange(
                it,
                0,
                SyncAccountChangePushSuccess
            )
        }
    }
}

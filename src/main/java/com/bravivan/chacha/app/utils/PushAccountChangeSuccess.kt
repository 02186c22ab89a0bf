/*
 * Handles the response to one pushed batch of account changes. syncData holds all batches and page
 * is the index of the batch just sent. On code 0 with data present, it stores that batch as synced
 * and saves the update time. It then pushes the next batch through SyncUtils, or runs callback
 * after the last one.
 */
package com.bravivan.chacha.app.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.log
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.mvvm.model.bean.AccountChangeBean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushAccountChangeSuccess(
    private val activity: FragmentActivity, private val changes: List<AccountChangeBean>,
    private val page: Int, private val syncData: List<List<AccountChangeBean>>,
    private val callback: () -> Unit,
) : (Bean<SyncBaseBean<Any?>>) -> Unit {
    override fun invoke(bean: Bean<SyncBaseBean<Any?>>) {
        log("pushAccountChange code = ${bean.code}")
        if (bean.code == 0) {
            val data = bean.data
            if (data != null) {
                log("pushAccountChange updateTime = ${data.updateTime}")
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    //推送成功，更新掉数据
                    AppDatabase.db.keepingTagDao().insert(*changes.apply { forEach { it.sync = true } }
                        .toTypedArray())
                    SharedPreferencesUtils.put("syncAccountChangeTime", data.updateTime)
                    val p = page + 1
                    // For example, with 3 batches, page 0 gives p 1 and pushes batch 1, while page
                    // 2 gives p 3, which is not below 3, so callback runs.
                    if (syncData.size > p) {
                        SyncUtils.pushAccountChange(syncData, p, callback)
                    } else {
                        callback()
                    }
                }
            }
        }
    }
}

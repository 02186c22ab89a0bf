/*
 * Handles one page of a bill pull response. On code 0 with both payloads present, it merges each
 * bill into the keeping table, records the server update time under "syncTime2" and posts event
 * 1013. It then requests the following page through SyncUtils, or runs callback when this page is
 * the last one. The callback is reached only from that final branch.
 */
package com.bravivan.chacha.app.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.log
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import com.bravivan.chacha.mvvm.model.bean.SyncBillPullBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PullBillSuccess(
    private val activity: FragmentActivity,
    private val page: Int,
    private val syncTime: Long,
    private val limit: Int,
    private val callback: () -> Unit,
) : (Bean<SyncBaseBean<SyncBillPullBean>>) -> Unit {
    override fun invoke(bean: Bean<SyncBaseBean<SyncBillPullBean>>) {
        log("pullBill code = ${bean.code}")
        if (bean.code == 0) {
            val data = bean.data
            if (data != null) {
                log("pullBill updateTime = ${data.updateTime}")
                val pullBean = data.data
                if (pullBean != null) {
                    log("pullBill data.size = ${pullBean.data.size}")
                    // The merging runs on the IO dispatcher inside the activity's lifecycleScope,
                    // so destroying the activity cancels it partway through.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        val db = AppDatabase.db
                        pullBean.data.forEach {
                            // Each bill is flagged as synced before merge, so the stored row
                            // carries the flag.
                            it.sync = true
                            db.keepingDao().merge(it)
                        }
                        val dataUpdateTime = data.updateTime
                        SharedPreferencesUtils.put("syncTime2", dataUpdateTime)
                        // The event is posted once per page, after that page's merges, not once
                        // per whole pull.
                        EventUtils.post(BaseEvent(1013))
                        val totalPage = pullBean.totalPage
                        // For example, with totalPage 2, page 1 pulls page 2 and page 2 calls
                        // callback. The same syncTime and limit are reused for every page.
                        if (totalPage > page) {
                            SyncUtils.pullBill(syncTime, page + 1, limit, callback)
                        } else {
                            callback()
                        }
                    }
                }
            }
        }
    }
}

/*
 * Handles one page of an account-transfer pull response and drives the paging. When the code is 0
 * and both nested payloads are present, it stores the page's transfers, saves the server update
 * time and then either asks SyncUtils for the next page or runs callback. The callback runs only
 * from the last-page branch.
 */
package com.bravivan.chacha.app.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.log
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean
import com.bravivan.chacha.mvvm.model.bean.PageBean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PullAccountTransferSuccess(
    private val activity: FragmentActivity, private val page: Int, private val syncTime: Long, private val limit: Int,
    private val callback: () -> Unit
) : (Bean<SyncBaseBean<PageBean<AccountTransferBean>>>) -> Unit {
    override fun invoke(bean: Bean<SyncBaseBean<PageBean<AccountTransferBean>>>) {
        log("pullAccountTransfer code = ${bean.code}")
        if (bean.code == 0) {
            val data = bean.data
            if (data != null) {
                log("pullAccountTransfer updateTime = ${data.updateTime}")
                val pageBean = data.data
                if (pageBean != null) {
                    log("pullAccountTransfer data.size = ${pageBean.data?.size}")
                    // The database and preferences work runs on the IO dispatcher inside the
                    // activity's lifecycleScope, so it is cancelled if the activity is destroyed.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        pageBean.data?.let { AppDatabase.db.accountTransferDao().add(*it.toTypedArray()) }
                        val dataUpdateTime = data.updateTime
                        // The time is saved after every page, so if the chain stops early the
                        // stored time comes from the last page written.
                        SharedPreferencesUtils.put("syncAccountTransferTime", dataUpdateTime)
                        val totalPage = pageBean.totalPage
                        // For example, with totalPage 3, pages 1 and 2 request pages 2 and 3, and
                        // page 3 calls callback.
                        if (totalPage > page) {
                            // The original syncTime is passed on unchanged, not the update time
                            // just saved.
                            SyncUtils.pullAccountTransfer(syncTime, page + 1, limit, callback)
                        } else {
                            callback()
                        }
                    }
                }
            }
        }
    }
}

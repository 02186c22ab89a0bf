/*
 * Handles the server reply to one uploaded page of account transfers. It continues only when the
 * code is 0 and data is present. In that case it launches the save step on the IO dispatcher in
 * the activity's lifecycle scope, passing along the page index, all pages and the final callback.
 */
package com.bravivan.chacha.app.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.log
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 数据上传-响应
 */
class PushAccountTransferResponse(
    private val activity: FragmentActivity,
    private val transfers: List<AccountTransferBean>,
    private val page: Int,
    private val syncData: List<List<AccountTransferBean>>,
    private val callback: () -> Unit
) : (Bean<SyncBaseBean<Any>>) -> Unit {

    override fun invoke(bean: Bean<SyncBaseBean<Any>>) {
        log("pushAccountTransfer code = ${bean.code}")
        // A nonzero code or null data ends the chain here, and the callback is never called.
        if (bean.code == 0) {
            bean.data?.let { data ->
                log("pushAccountTransfer updateTime = ${data.updateTime}")
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    PushAccountTransferSave(transfers, data, page, syncData, callback).invoke(this)
                }
            }
        }
    }
}

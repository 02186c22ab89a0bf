/*
 * Handles the server reply to one uploaded page of bills. Only code 0 with non-null data launches
 * a bill save on the IO dispatcher in the activity's lifecycle scope, carrying the page index, all
 * pages and the callback onward. Any other reply ends the chain without calling the callback.
 */
package com.bravivan.chacha.app.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.log
import com.bravivan.chacha.mvvm.model.bean.KeepingBean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 数据上传-响应
 */
class PushBillResponse(
    private val activity: FragmentActivity,
    private val bills: List<KeepingBean>,
    private val page: Int,
    private val syncData: List<List<KeepingBean>>,
    private val callback: () -> Unit
) : (Bean<SyncBaseBean<Any>>) -> Unit {

    override fun invoke(bean: Bean<SyncBaseBean<Any>>) {
        log("pushBill code = ${bean.code}")
        if (bean.code == 0) {
            bean.data?.let { data ->
                log("pushBill updateTime = ${data.updateTime}")
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    PushBillSave(bills, data, page, syncData, callback).invoke(this)
                }
            }
        }
    }
}

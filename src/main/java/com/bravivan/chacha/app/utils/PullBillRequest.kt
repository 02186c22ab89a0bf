/*
 * Builds the Flow for one page of a bill pull. It creates a fresh KeepingApiModel on each call and
 * wraps it, with the paging arguments, in a PullKeepingContinuation.
 */
package com.bravivan.chacha.app.utils

import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import com.bravivan.chacha.mvvm.model.bean.SyncBillPullBean
import kotlinx.coroutines.flow.Flow
import app.model.KeepingApiModel
import app.model.PullKeepingContinuation

suspend fun pullBillRequest(syncTime: Long, page: Int, limit: Int): Flow<Bean<SyncBaseBean<SyncBillPullBean>>> {
    val model = KeepingApiModel()
    return flow(PullKeepingContinuation(syncTime, page, limit, model))
}

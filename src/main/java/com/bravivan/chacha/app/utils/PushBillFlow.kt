/*
 * Wraps the bill upload as a suspend function that returns a Flow of server replies. It builds the
 * Flow by passing a PushKeepingContinuation over the bills and a new KeepingApiModel to flow.
 */
package com.bravivan.chacha.app.utils

import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.KeepingBean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import kotlinx.coroutines.flow.Flow
import app.model.KeepingApiModel
import app.model.PushKeepingContinuation

/**
 * 记账数据上传，转Flow
 */
class PushBillFlow(
    private val bills: List<KeepingBean>
) : suspend () -> Flow<Bean<SyncBaseBean<Any>>> {

    override suspend fun invoke(): Flow<Bean<SyncBaseBean<Any>>> =
        flow(PushKeepingContinuation(bills, KeepingApiModel()))

}

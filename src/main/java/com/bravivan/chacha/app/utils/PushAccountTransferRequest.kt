/*
 * Builds the Flow that pushes a list of account transfers. It creates a new AccountModel on each
 * call and wraps it, with the transfers, in an AccountTransferContinuation.
 */
package com.bravivan.chacha.app.utils

import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import kotlinx.coroutines.flow.Flow
import app.model.AccountModel
import app.model.AccountTransferContinuation

suspend fun pushAccountTransferRequest(transfers: List<AccountTransferBean>): Flow<Bean<SyncBaseBean<Any?>>> {
    val model = AccountModel()
    return flow(AccountTransferContinuation(transfers, model))
}

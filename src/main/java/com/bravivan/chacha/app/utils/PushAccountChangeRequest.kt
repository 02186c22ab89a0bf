/*
 * Pushes one batch of account changes by calling pushAccountChange on a newly created
 * AccountModel.
 */
package com.bravivan.chacha.app.utils

import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.AccountChangeBean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import kotlinx.coroutines.flow.Flow
import app.model.AccountModel
import app.model.pushAccountChange

suspend fun pushAccountChangeRequest(changes: List<AccountChangeBean>): Flow<Bean<SyncBaseBean<Any?>>> {
    return AccountModel().pushAccountChange(changes)
}

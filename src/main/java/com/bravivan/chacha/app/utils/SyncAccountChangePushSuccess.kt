/*
 * Final callback of the account-change upload; it only logs.
 */
package com.bravivan.chacha.app.utils

import com.melvitix.tools.utils.log

/**
 * 数据上传-成功
 */
object SyncAccountChangePushSuccess : () -> Unit {

    override fun invoke() {
        log("pushAccountChange success")
    }
}

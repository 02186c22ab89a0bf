/*
 * Logs the message of a throwable raised while uploading account transfers.
 */
package com.bravivan.chacha.app.utils

/**
 * 数据上传-失败
 */
object PushAccountTransferFailure : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        println("pushAccountTransfer fail =${it.message}")
    }
}

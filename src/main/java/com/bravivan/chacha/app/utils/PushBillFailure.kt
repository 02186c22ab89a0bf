/*
 * Logs the message of a throwable raised while uploading bills.
 */
package com.bravivan.chacha.app.utils

/**
 * 数据上传-失败
 */
object PushBillFailure : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        println("pushBill fail =${it.message}")
    }
}

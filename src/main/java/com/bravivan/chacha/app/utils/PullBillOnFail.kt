/*
 * Logs the failed bill pull's message to standard output, and does nothing else.
 */
package com.bravivan.chacha.app.utils

object PullBillOnFail : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        println("pullBill fail =${throwable.message}")
    }
}

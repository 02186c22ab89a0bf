/*
 * Logs the failed account-transfer pull's message to standard output, and does nothing else.
 */
package com.bravivan.chacha.app.utils

object PullAccountTransferOnFail : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        println("pullAccountTransfer fail =${throwable.message}")
    }
}

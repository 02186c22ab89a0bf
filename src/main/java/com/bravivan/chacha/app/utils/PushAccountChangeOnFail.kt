/*
 * Logs the failed account-change push's message to standard output, and does nothing else.
 */
package com.bravivan.chacha.app.utils

object PushAccountChangeOnFail : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        println("pushAccountChange fail =${throwable.message}")
    }
}

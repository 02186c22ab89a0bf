/*
 * Failure handler that prints only a throwable's message to standard output.
 */
package com.bravivan.chacha.mvvm.viewmodel

internal object FeedbackErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        println(error.message)
    }
}

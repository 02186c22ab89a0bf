/*
 * Prints a failed sell request's exception message to standard output.
 */
package com.bravivan.chacha.mvvm.viewmodel

/**
 * 出售展览异常处理器
 */
object SellFailHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println(e.message)
    }
}

/*
 * Prints a failed take-off request's exception message to standard output.
 */
package com.bravivan.chacha.mvvm.viewmodel

/**
 * 下架展览异常处理器
 */
object TakeOffFailHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println(e.message)
    }
}

/*
 * Prints a failed show-list request's exception message to standard output.
 */
package com.bravivan.chacha.mvvm.viewmodel

/**
 * 获取展览列表异常处理器
 */
object GetShowListFailHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println(e.message)
    }
}

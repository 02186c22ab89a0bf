/*
 * Kotlin-side wrappers that forward debug output to LogUtilsKt.log.
 */
package com.melvitix.tools.utils

/** 调试输出（Java 调用 LogUtilsKt.log） */
fun log(label: String?, str: String?) = LogUtilsKt.log(label, str)

fun log(str: String?) = LogUtilsKt.log(str)
@JvmName("logThis")
fun String?.log() = LogUtilsKt.log(this)

/*
 * System message record with title, content texts, date and two flags.
 */
package com.bravivan.chacha.mvvm.model.bean

data class SystemMsgBean(
    val content: String,
    val date: String,
    val is_jump: Boolean,
    val is_view: Boolean,
    val subtitle: String,
    val text_content: String,
    val title: String
)

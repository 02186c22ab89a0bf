package com.bravivan.chacha.mvvm.model.bean

/**
 * 官方消息
 */
data class Data(
    val content: String,
    val date: String,
    val is_jump: Boolean,
    val msg_cover_img: String,
    val subtitle: String,
    val text_content: String,
    val title: String
)

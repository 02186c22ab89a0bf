package com.bravivan.chacha.mvvm.model.bean

/**
 * 消息数据接收
 */
data class MyMsgBean(
    //新粉丝
    val follow: Int,
    //全部系统通知
    val system: Int,
    //访客
    val visitors: Int
)

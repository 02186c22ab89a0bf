package com.bravivan.chacha.mvvm.model.bean

/**
 * 消息数据
 */
data class MyMsgData(
    //消息数
    val num: Int,
    //对应动作类型
    var type: Int
)

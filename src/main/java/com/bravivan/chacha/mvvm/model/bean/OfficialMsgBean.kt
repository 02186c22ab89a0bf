package com.bravivan.chacha.mvvm.model.bean

/**
 * Holds an OfficialMsgList together with an unreadNum count; plain data, not Parcelable.
 */
data class OfficialMsgBean(
    val list: OfficialMsgList,
    val unreadNum: Int
)

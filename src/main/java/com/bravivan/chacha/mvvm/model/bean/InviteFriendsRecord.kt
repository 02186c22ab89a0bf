package com.bravivan.chacha.mvvm.model.bean

/**
 * 邀请记录
 */
data class InviteFriendsRecord(
    var avatar: String?,
    var name: String?,
    var time: String?,
)

package com.bravivan.chacha.mvvm.model.bean

/**
 * 邀请奖励：status 0 未达成，1 待领取，2 已领取
 */
data class InviteFriendsRewardList(
    var id: Long,
    var title: String?,
    var icon: String?,
    var level: Int,
    var status: Int,
)

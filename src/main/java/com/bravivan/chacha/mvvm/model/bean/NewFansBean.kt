package com.bravivan.chacha.mvvm.model.bean

/**
 * 新粉丝
 */
data class NewFansBean(
    //关注时间
    val date: String,
    //是否互相关注
    var is_mutual_follow: Boolean,
    //是否已查看
    val is_view: Boolean,
    //用户名称
    val name: String,
    //是否是VIP
    val is_vip: Boolean,
    val uid: Long,
    val uuid: Long,
    //用户头像
    val user_avatar: String
)

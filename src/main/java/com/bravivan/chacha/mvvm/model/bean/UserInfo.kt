package com.bravivan.chacha.mvvm.model.bean

/**
 * 任务中心、签到列表里的用户信息
 */
data class UserInfo(
    /** 金币 */
    val gold: Int
)

/*
 * Pairs nullable daily and novice mission lists with the user's info.
 */
package com.bravivan.chacha.mvvm.model.bean

data class MissionListBean(
    val daily: List<Daily>?,
    val novice: List<Novice>?,
    val userInfo: UserInfo
)

package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 头像
 */
@Parcelize
data class UserAvatarBean(
    var id: Long,
    var icon: String,
    /**1：会员头像*/
    var vip: Int,
    /**解锁方式，0 及以下无需解锁*/
    var unlockType: Int,
    var unlockIcon: String?,
    var unlockValue: Int,
) : Parcelable

package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 邀请记录
 */
@Parcelize
data class InviteFriendsRecord(
    var avatar: String?,
    var name: String?,
    var time: String?,
    var earningType: Int = 0,
    var isExpired: Int = 0,
    var settlementStatus: Int = 0,
    var earnAmount: String? = null,
) : Parcelable

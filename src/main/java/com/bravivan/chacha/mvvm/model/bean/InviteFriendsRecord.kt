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
) : Parcelable

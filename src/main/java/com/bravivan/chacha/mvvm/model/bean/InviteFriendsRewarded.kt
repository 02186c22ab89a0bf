package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 领取到的邀请奖励
 */
@Parcelize
data class InviteFriendsRewarded(
    var title: String?,
    var subtitle: String?,
    var icon: String?,
) : Parcelable

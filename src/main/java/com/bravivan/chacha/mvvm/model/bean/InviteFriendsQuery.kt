package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 邀请关系查询结果
 */
@Parcelize
data class InviteFriendsQuery(
    var code: String?,
    var title: String,
    var subtitle: String,
    var subtitleHighlight: String,
) : Parcelable

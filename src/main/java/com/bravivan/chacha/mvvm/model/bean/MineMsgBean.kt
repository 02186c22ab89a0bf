package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 消息数据
 */
@Parcelize
data class MineMsgBean(
    //新粉丝
    val follow: Int,
    //全部系统通知
    val system: Int,
    //访客
    val visitors: Int
): Parcelable

package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 今日任务
 */
@Parcelize
data class TaskBean(
    /** 1-有可领取的奖励 */
    var receiveStatus: Int
) : Parcelable

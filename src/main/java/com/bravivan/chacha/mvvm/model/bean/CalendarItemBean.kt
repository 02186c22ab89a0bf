package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 日历上的一天（月份 1-12）；只表示月份时 day 为 0
 */
@Parcelize
data class CalendarItemBean(
    var year: Int,
    var month: Int,
    var day: Int = 0,
) : Parcelable

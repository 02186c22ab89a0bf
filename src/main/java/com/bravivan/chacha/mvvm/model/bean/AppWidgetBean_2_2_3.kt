package com.bravivan.chacha.mvvm.model.bean

import kotlin.ranges.IntRange

/**
 * Plain holder with no Parcelable or Room support; range is of type IntRange.
 */
data class AppWidgetBean_2_2_3(
    var used: Int,
    var color: Int,
    var background: Int,
    var chaIcon: Int,
    var daysIcon: Int,
    var daysTextColor: Int,
    var text: String,
    var range: IntRange
)

package com.bravivan.chacha.mvvm.model.bean

import y7.e_2

/**
 * Plain holder with no Parcelable or Room support; range is of type e_2.
 */
data class AppWidgetBean_2_2_3(
    var used: Int,
    var color: Int,
    var background: Int,
    var chaIcon: Int,
    var daysIcon: Int,
    var daysTextColor: Int,
    var text: String,
    var range: e_2
)

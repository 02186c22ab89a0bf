package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 小抄
 */
@Parcelize
data class CheatSheetBean(
    /** 0-奖励未领取 */
    var state: Int,
    /** 奖励金币 */
    var gold: Int
) : Parcelable

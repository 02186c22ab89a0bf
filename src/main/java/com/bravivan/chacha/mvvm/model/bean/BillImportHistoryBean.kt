package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Description: 导入历史
 */
@Parcelize
data class BillImportHistoryBean(
    var id: Long,
    /**时间*/
    var time: String,
    /**数量*/
    var count: Int,
    /**名称*/
    var name: String,
) : Parcelable

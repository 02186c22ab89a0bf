package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * 分类预算
 */
@Parcelize
@Entity
data class BudgetTagBean(
    @PrimaryKey
    var id: Long,// 分类预算ID
    var budgetId: Long,// 预算ID
    var tagId: Long,// 标签ID
    var budget: String,// 预算金额
) : Parcelable

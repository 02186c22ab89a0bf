/*
 * One ledger's budget for a year and month, stored as a Room row keyed by id and usable as a
 * Parcelable. The body properties are skipped by both Room and Parcelize, so after a database read
 * or a trip through a Parcel, ledgerCategoryBudget is null and the three BigDecimal totals are
 * zero until set again.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * 预算（账本的月预算）
 */
@Parcelize
@Entity
data class BudgetBean(
    @PrimaryKey
    var id: Long,// 预算ID
    var ledgerId: Long,// 账本ID
    var year: Int,
    var month: Int,
    var budget: String,// 预算金额
    var updateTime: Long = 0,// 更新时间
    var isDel: Int = 0,// 是否已删除
) : Parcelable {
    /**分类预算，服务器随预算一起下发，不存入BudgetBean表*/
    @Ignore
    @IgnoredOnParcel
    var ledgerCategoryBudget: MutableList<BudgetTagBean>? = null

    /**已花、结余、日均结余，由本地账单算出，不存表*/
    @Ignore
    @IgnoredOnParcel
    var expenditure: BigDecimal = BigDecimal.ZERO

    @Ignore
    @IgnoredOnParcel
    var surplus: BigDecimal = BigDecimal.ZERO

    @Ignore
    @IgnoredOnParcel
    var surplusDailyAverage: BigDecimal = BigDecimal.ZERO
}

/*
 * Money formatting with HALF_UP rounding throughout. format00 gives a plain two-decimal string for
 * storage, and the toRMB overloads group thousands for display.
 */
package com.bravivan.chacha.app.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 金额格式化
 */
object DecimalUtils {

    /**
     * 保留两位小数（四舍五入），用于保存和计算，例如 12.5 -> "12.50"
     */
    fun format00(money: BigDecimal): String = money.setScale(2, RoundingMode.HALF_UP).toPlainString()

    /**
     * 金额显示：千分位、两位小数，例如 "-1234.5" -> "-1,234.50"
     */
    @JvmName("toRMB")
    fun toRMB(money: BigDecimal): String = DecimalFormat("#,##0.00").apply {
        roundingMode = RoundingMode.HALF_UP
    }.format(money)

    /**
     * Null, blank or unparsable text shows as "0.00", and " 12 " becomes "12.00".
     */
    fun toRMB(money: String?): String = toRMB(money?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO)

    @JvmName("toRMBOf")
    fun BigDecimal.toRMB(): String = toRMB(this)
}

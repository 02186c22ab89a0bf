/*
 * Shows a period's subtitle and totals on the fragment's calendar view. If the content is still
 * fully transparent, it then waits 50 ms and fades the content in.
 */
package com.bravivan.chacha.mvvm.view.fragment

import kotlinx.coroutines.delay
import java.math.BigDecimal

internal suspend fun StatisticCalendarFragment.loadDetails(
    title: String,
    start: Long,
    end: Long,
    sumExpenditure: BigDecimal,
    sumIncome: BigDecimal
) {
    binding.tvSubtitle.text = title
    binding.scv.setTotal(
        start, end, sumExpenditure.toString(), sumIncome.toString(), dayDetails
    )

    // 首次加载时稍候再淡入内容
    if (binding.cl.alpha == 0f) {
        delay(50)
        binding.cl.animate().alpha(1f).start()
    }
}

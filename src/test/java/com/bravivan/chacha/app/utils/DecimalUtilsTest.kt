/*
 * Pins down the two money formats in DecimalUtils: format00 for stored values, and toRMB for
 * display in its string, BigDecimal and extension forms.
 */
package com.bravivan.chacha.app.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecimalUtilsTest {

    @Test
    fun formatsMoney() {
        // 保存用：两位小数，四舍五入，无千分位
        assertEquals("12.35", DecimalUtils.format00(BigDecimal("12.345")))
        assertEquals("-1234.50", DecimalUtils.format00(BigDecimal("-1234.5")))
        assertEquals("0.00", DecimalUtils.format00(BigDecimal.ZERO))
        // 显示用：千分位、两位小数
        assertEquals("-1,234.50", DecimalUtils.toRMB("-1234.5"))
        // 1000000.005 becomes .01, so a trailing half rounds up.
        assertEquals("1,000,000.01", DecimalUtils.toRMB(BigDecimal("1000000.005")))
        // A null string shows as 0.00 instead of failing.
        assertEquals("0.00", DecimalUtils.toRMB(null as String?))
        with(DecimalUtils) { assertEquals("12.00", BigDecimal(12).toRMB()) }
    }
}

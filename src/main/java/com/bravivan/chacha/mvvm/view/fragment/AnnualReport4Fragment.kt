/*
 * Builds one page of a yearly spending summary from AppCache.keepingDetails. A background
 * coroutine groups entries with classifyId 1 by calendar day, summing their absolute amounts. It
 * then totals those day sums for the year and takes a monthly mean. A nested main-thread coroutine
 * formats these figures and writes styled text into the binding's views. The day map is built and
 * read only inside that coroutine, and the UI step starts only after every sum is finished.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import widget.AppCache
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.databinding.FragmentAnnualReport4Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

class AnnualReport4Fragment : BaseFragment<FragmentAnnualReport4Binding>() {
    override fun getInflate(): (LayoutInflater) -> FragmentAnnualReport4Binding = FragmentAnnualReport4Binding::inflate


    override fun init() {
        binding.tvYear.text = "2023年"
        // The group g is hidden only if the cache is empty when init runs. The coroutine still
        // runs over the empty list, so the totals come out as zero and no busiest day is shown.
        if (AppCache.keepingDetails.isEmpty()) binding.g.visibility = View.GONE
        //统计当年日支出情况
        lifecycleScope.launch(Dispatchers.IO) {
            val calendar = Calendar.getInstance()
            val map = mutableMapOf<String, BigDecimal>()
            AppCache.keepingDetails.forEach {
                calendar.timeInMillis = it.keepingBean.time
                // Parts are not zero-padded, and the month is made 1-based, so 5 March 2023 gives
                // "2023-3-5". Every cached entry is counted whatever its year, and the year in the
                // key keeps days of different years apart.
                val key = "${calendar[Calendar.YEAR]}-${calendar[Calendar.MONTH] + 1}-${calendar[Calendar.DAY_OF_MONTH]}"
                val money = BigDecimal(it.keepingBean.money)
                // Only classifyId 1 is summed. Because abs() is applied to each amount, -30 and 20
                // on one day add up to 50.
                if (it.keepingBean.classifyId == 1L) {
                    val value = money.abs().add(map[key] ?: BigDecimal.ZERO)
                    map[key] = value
                }
            }
            // The largest day total comes first. The sort is stable and mutableMapOf keeps
            // insertion order, so days with equal totals stay in the order they first appeared.
            val entries = map.entries.sortedByDescending { it.value }
            var yearExpenditure = BigDecimal.valueOf(0)
            map.values.forEach { yearExpenditure = yearExpenditure.add(it) }
            // Dividing by a fixed 12 gives a mean over all twelve months, including months with no
            // spending, rounded HALF_EVEN to two decimals: 1234.56 / 12 gives 102.88, and 25 / 12
            // gives 2.08.
            val monthAverage1 = yearExpenditure.divide(BigDecimal(12), 2, RoundingMode.HALF_EVEN)
            // This is a child of the IO coroutine, so the views are touched on the main thread
            // only after every sum above is done.
            launch(Dispatchers.Main) {
                val yearExpenditureStr = DecimalUtils.format00(yearExpenditure)
                val monthAverageStr = DecimalUtils.format00(monthAverage1)
                val longestEntry = entries.firstOrNull()
                val textSize = SizeUtils.getPx(16f)
                val typeface =
                    Typeface.createFromAsset(this@AnnualReport4Fragment.activity?.assets, "fonts/Anton-Regular.ttf")
                with(SpanUtils) {
                    //总计支出
                    val spannable1 = toSpannableString("你总共支出 $yearExpenditureStr 元") {
                        setFontStyle(yearExpenditureStr, typeface = typeface)
                        setFontStyle("你总共支出", size = textSize)
                        setFontStyle("元", size = textSize)
                    }
                    spannable1.load(binding.tvExpenditureYear)
                    //平均每月支出
                    val spannable2 = toSpannableString("平均每月支出 $monthAverageStr 元") {
                        setFontStyle(monthAverageStr, typeface = typeface)
                        setFontStyle("平均每月支出", size = textSize)
                        setFontStyle("元", size = textSize)
                    }
                    spannable2.load(binding.tvExpenditureMonth)
                    //支出最多的一天
                    if (longestEntry != null) {
                        // Splitting the key gives year, month and day, so "2023-3-5" yields month
                        // "3" and day "5".
                        val keys = longestEntry.key.split("-")
                        val month = keys[1]
                        val day = keys[2]
                        val value = DecimalUtils.format00(longestEntry.value)
                        val spannable3 = toSpannableString("还记得 $month 月 $day 日嘛") {
                            setFontStyle(month, typeface = typeface)
                            setFontStyle(day, typeface = typeface)
                            setFontStyle("还记得", size = textSize)
                            setFontStyle("月", size = textSize)
                            setFontStyle("日嘛", size = textSize)
                        }
                        spannable3.load(binding.tvDay)
                        val spannable4 = toSpannableString("那一天你就支出了 $value 元") {
                            setFontStyle(value, typeface = typeface)
                            setFontStyle("那一天你就支出了", size = textSize)
                            setFontStyle("元", size = textSize)
                        }
                        spannable4.load(binding.tvExpenditureDay)
                    }
                }
            }
        }
    }


    /**
     * No listeners are registered, and clicks are ignored.
     */
    override fun setListeners() {
    }

    override fun onClick(view: View?) {
    }
}

/*
 * Fills the annual report's day and bill counters. On the IO dispatcher it counts the distinct
 * calendar days in AppCache.keepingDetails; on the main dispatcher it builds two styled strings,
 * with the numbers in the Anton asset typeface and the surrounding words at 16 px.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.databinding.FragmentAnnualReport3Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import widget.AppCache
import java.util.Calendar

/**
 * Describe: 年度报告3
 */
class AnnualReport3Fragment : BaseFragment<FragmentAnnualReport3Binding>() {
    override fun getInflate(): (LayoutInflater) -> FragmentAnnualReport3Binding = FragmentAnnualReport3Binding::inflate

    override fun init() {
        lifecycleScope.launch(Dispatchers.IO) {
            //记账天数
            val c = Calendar.getInstance()
            // Used as a set: key and value are the same string, so records on the same day
            // collapse into one entry. For example, three records spread over two days leave
            // days.size at 2.
            val days = mutableMapOf<String, String>()
            for (item in AppCache.keepingDetails) {
                // One Calendar is reused for every record, and each time is read in the device's
                // default time zone.
                c.timeInMillis = item.keepingBean.time
                // Calendar.MONTH is zero-based, hence the +1.
                val day =  "${c[Calendar.YEAR]}-${c[Calendar.MONTH] + 1}-${c[Calendar.DAY_OF_MONTH]}"
                days[day] = day
            }
            //显示
            launch(Dispatchers.Main) {
                //记账笔数
                val countK = AppCache.keepingDetails.size
                val typeface =
                    Typeface.createFromAsset(activity?.assets, "fonts/Anton-Regular.ttf")
                val size16px = SizeUtils.getPx(16f)
                SpanUtils.run {
                    toSpannableString(
                        "你记账了 ${days.size} 天"
                    ) {
                        setFontStyle("${days.size}", typeface = typeface)
                        setFontStyle("你记账了", size = size16px)
                        setFontStyle("天", size = size16px)
                    }.load(binding.tvDay)
                    toSpannableString(
                        "共记录 $countK 笔账单"
                    ) {
                        setFontStyle("$countK", typeface = typeface)
                        setFontStyle("共记录", size = size16px)
                        setFontStyle("笔账单", size = size16px)
                    }.load(binding.tvBill)
                }
            }
        }
    }

    override fun setListeners() {
    }

    override fun onClick(v: View?) {
    }
}

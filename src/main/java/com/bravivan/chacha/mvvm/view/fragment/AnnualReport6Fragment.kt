/*
 * Shows a yearly balance page. On the IO dispatcher it adds up the money of every cached
 * bookkeeping entry into one BigDecimal. A child coroutine on the main dispatcher then shows that
 * total in a styled sentence, picks a keyword band for it and sets an image based on its sign. The
 * UI block is launched from inside the IO coroutine, so it always runs after the sum is finished.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.widget.span.SpanUtils.load
import com.melvitix.tools.widget.span.SpanUtils.setFontStyle
import com.melvitix.tools.widget.span.SpanUtils.toSpannableString
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.databinding.FragmentAnnualReport6Binding
import widget.AppCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal

class AnnualReport6Fragment : BaseFragment<FragmentAnnualReport6Binding>() {

    override fun getInflate(): (LayoutInflater) -> FragmentAnnualReport6Binding = FragmentAnnualReport6Binding::inflate

    override fun init() {
        binding.tvYear.text = "2023年"

        lifecycleScope.launch(Dispatchers.IO) {
            // 计算结余金额
            var surplusMoney = BigDecimal.valueOf(0)
            AppCache.keepingDetails.forEach {
                // BigDecimal is immutable, so add returns a new value that has to be assigned
                // back. The total stays exact until it is turned into a float for banding.
                surplusMoney = surplusMoney.add(BigDecimal(it.keepingBean.money))
            }
            // View writes must happen on the main thread. This child inherits lifecycleScope, so
            // it is cancelled together with the parent when the lifecycle is destroyed.
            launch(Dispatchers.Main) {
                val money = DecimalUtils.format00(surplusMoney)
                val bigSize = SizeUtils.getPx(16f)
                val typeface =
                    Typeface.createFromAsset(activity?.assets, "fonts/Anton-Regular.ttf")

                // The formatted amount appears inside the sentence, so styling it by text match
                // finds that number; the surrounding words get the larger size.
                val str = toSpannableString("你的全年结余是 $money 元") {
                    setFontStyle(money, typeface = typeface)
                    setFontStyle("你的全年结余是", size = bigSize)
                    setFontStyle("元", size = bigSize)
                }
                str.load(binding.tvSurplus)

                val money2 = surplusMoney.toFloat()
                // The bands are checked from the lowest up, and the first match wins. Each bound
                // is exclusive: 2500 fails < 1000 and matches < 3000, giving 小有盈余, while exactly
                // 10000 falls through to else.
                val keyword = when {
                    money2 < -10000f -> "负债累累"
                    money2 < -5000f -> "一贫如洗"
                    money2 < 0f -> "入不敷出"
                    money2 < 1000f -> "收支平衡"
                    money2 < 3000f -> "小有盈余"
                    money2 < 5000f -> "财大气粗"
                    money2 < 10000f -> "日进斗金"
                    else -> "财富自由"
                }
                binding.tvKeywords.text = keyword
                // Only the sign picks the image, and a total of exactly zero counts as
                // non-negative.
                binding.iv5.setImageResource(
                    if (money2 < 0f) R.drawable.ic_annual_report6_3 else R.drawable.ic_annual_report6_2
                )
            }
        }
    }

    override fun setListeners() {

    }

    override fun onClick(v: View?) {

    }

}

/*
 * Builds the expenditure part of an annual report: it groups cached records with classifyId 1 by
 * tag, totals each group and shows the three largest tags with their share of all spending.
 * Grouping, summing and sorting run on the IO dispatcher inside lifecycleScope. A nested Main
 * launch then styles the text. DescendingAmountComparator orders the per-tag sums so that the
 * first three list entries are the largest.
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
import com.melvitix.tools.widget.span.SpanUtils.load
import com.melvitix.tools.widget.span.SpanUtils.setFontStyle
import com.bravivan.chacha.databinding.FragmentAnnualReport5Binding
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * 年度账单，支出情况
 */
class AnnualReport5Fragment : BaseFragment<FragmentAnnualReport5Binding>() {

    override fun getInflate(): (LayoutInflater) -> FragmentAnnualReport5Binding = FragmentAnnualReport5Binding::inflate

    override fun init() {
        // With an empty cache the coroutine still runs, but first, second and third come out null,
        // so only this message is shown.
        if (AppCache.keepingDetails.isEmpty()){
            binding.tv2.text = "你还没有记账"
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // Keyed by tag id. A null key collects all records without a tag into one group, and
            // getOrPut creates each list on first sight of its key.
            val expenditureMap = LinkedHashMap<Long?, ArrayList<KeepingDetailBean>>()
            AppCache.keepingDetails.filter { it.keepingBean.classifyId == 1L }.forEach {
                val list = expenditureMap.getOrPut(it.keepingTagBean?.id) { ArrayList() }
                list.add(it)
            }
            val  expenditurePairList = expenditureMap.map {it ->
                Pair(it.value.firstOrNull()?.keepingTagBean, it.value.fold(BigDecimal.valueOf(0)) { total, detail ->
                    val moneyBigDecimal = BigDecimal(detail.keepingBean.money).abs()
                    total.add(moneyBigDecimal)
                })
            }.sortedWith(DescendingAmountComparator())
            // 计算支出记录总金额
            val totalExpenditure = expenditurePairList.fold(BigDecimal.valueOf(0)) { total, pair ->
                total.add(pair.second)
            }
            // 获取支出记录前三项
            val first = expenditurePairList.getOrNull(0)
            val second = expenditurePairList.getOrNull(1)
            val third = expenditurePairList.getOrNull(2)
            // 使用主线程更新 UI
            launch(Dispatchers.Main) {
                val rs16 = SizeUtils.getPx(16f)
                val numberFont = Typeface.createFromAsset(activity?.assets, "fonts/Anton-Regular.ttf")
                if (null != first){
                    val expenditureName = first.first?.name
                    // The percentage is truncated, not rounded. For example, 299 of 1000 gives
                    // 29.9, which shows as 29%, so the three shares can sum to less than their
                    // true total.
                    val progress = "${(first.second.toFloat() / totalExpenditure.toFloat() * 100).toInt()}%"
                    SpanUtils.toSpannableString("${expenditureName}支出 $progress"){
                        // The percentage gets the font loaded from assets, and the tag-name prefix
                        // gets the 16f size from SizeUtils.
                        setFontStyle(progress, typeface = numberFont)
                        setFontStyle("${expenditureName}支出", size = rs16)
                    }.load(binding.tvExpenditureTag1)
                }
                if (null != second){
                    val expenditureName = second.first?.name
                    val progress = "${(second.second.toFloat() / totalExpenditure.toFloat() * 100).toInt()}%"
                    SpanUtils.toSpannableString("${expenditureName}支出 $progress"){
                        setFontStyle(progress, typeface = numberFont)
                        setFontStyle("${expenditureName}支出", size = rs16)
                    }.load(binding.tvExpenditureTag2)
                }
                if (null != third){
                    val expenditureName = third.first?.name
                    val progress = "${(third.second.toFloat() / totalExpenditure.toFloat() * 100).toInt()}%"
                    SpanUtils.toSpannableString("${expenditureName}支出 $progress"){
                        setFontStyle(progress, typeface = numberFont)
                        setFontStyle("${expenditureName}支出", size = rs16)
                    }.load(binding.tvExpenditureTag3)
                }
            }
        }
    }

    override fun onClick(v: View?) {
    }

    override fun setListeners() {
    }

    class DescendingAmountComparator : Comparator<Pair<KeepingTagBean?, BigDecimal>> {
        override fun compare(o1: Pair<KeepingTagBean?, BigDecimal>, o2: Pair<KeepingTagBean?, BigDecimal>): Int {
            // 按金额降序排序
            return o2.second.compareTo(o1.second)
        }
    }

}

package com.bravivan.chacha.mvvm.view.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.utils.ViewUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.FragmentStatisticDialogCalendarBinding
import com.bravivan.chacha.mvvm.view.adapter.StatisticCalendarAdapter
import java.util.Calendar

// 统计弹窗日历
class StatisticCalendarDialogFragment : BaseFragment<FragmentStatisticDialogCalendarBinding>() {
    companion object {
        const val unsetValue = 0
    }

    override fun getInflate(): (LayoutInflater) -> FragmentStatisticDialogCalendarBinding = FragmentStatisticDialogCalendarBinding::inflate
    private val calendarAdapter by lazy { StatisticCalendarAdapter(requireContext) }

    private val currentYear: Int
    private val currentMonth: Int

    init {
        val calendar = Calendar.getInstance()
        currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based. Adding 1 gives 1..12, matching the month values in
        // populateItems.
        currentMonth = calendar.get(Calendar.MONTH) + 1
    }

    private val dialogType by lazy { arguments?.takeIf { it.containsKey("type") }?.getInt("type") ?: 1 }
    private val yearArg by lazy { arguments?.takeIf { it.containsKey("year") }?.getInt("year") ?: currentYear }
    private val monthArg by lazy { arguments?.takeIf { it.containsKey("month") }?.getInt("month") ?: currentMonth }

    /**
     * For a current year Y, the year list spans Y-7..Y+4, which is 12 entries filling four rows of
     * the 3-column grid.
     */
    private val minYear = currentYear - 7
    private val maxYear = currentYear + 4

    /** 当前选中的年份（浏览用） */
    private var selectedYear = currentYear

    @JvmField var dateSelectedListener: ((type: Int, year: Int, month: Int, isMonthRange: Boolean) -> Unit)? = null

    override fun init() {
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = GridLayoutManager(requireContext, 3)
        binding.rv.adapter = calendarAdapter
        selectedYear = yearArg
        binding.tvYear.text = selectedYear.toString()
        populateItems()
    }

    /** 构建月份或年份列表，未来的项不可用 */
    private fun populateItems() {
        when (dialogType) {
            1 -> {
                val list = ArrayList<StatisticCalendarAdapter.CalendarItem>()
                for (m in 1..12) {
                    // Months of past years are all enabled. In the current year, months up to the
                    // current month are enabled. Future years have none enabled.
                    val enabled = if (selectedYear < currentYear) true
                    else selectedYear == currentYear && m <= currentMonth
                    list.add(StatisticCalendarAdapter.CalendarItem("${m}月", m, enabled))
                }
                calendarAdapter.set(list)
                // 高亮已选（仅年份匹配时）
                val selectedPos = if (selectedYear == yearArg) monthArg - 1 else -1
                calendarAdapter.selectPosition(selectedPos)
            }
            2 -> {
                val list = ArrayList<StatisticCalendarAdapter.CalendarItem>()
                for (y in minYear..maxYear) {
                    list.add(StatisticCalendarAdapter.CalendarItem("$y", y, enabled = y <= currentYear))
                }
                calendarAdapter.set(list)
                // 高亮已选年份
                calendarAdapter.selectPosition(selectedYear - minYear)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_prev -> {
                // Browsing stops at minYear and maxYear, so selectedYear stays inside the list
                // range.
                if (selectedYear > minYear) {
                    selectedYear--
                    binding.tvYear.text = selectedYear.toString()
                    when (dialogType) {
                        1 -> populateItems()
                        2 -> {
                            calendarAdapter.selectPosition(selectedYear - minYear)
                            // In year mode, each step reports the selection immediately with
                            // isMonthRange false. A tapped item reports true instead.
                            dateSelectedListener?.invoke(dialogType, selectedYear, currentMonth, false)
                        }
                    }
                    with(ViewUtils) { v.delay(200) }
                }
            }
            R.id.ivNext -> {
                if (selectedYear < maxYear) {
                    selectedYear++
                    binding.tvYear.text = selectedYear.toString()
                    when (dialogType) {
                        1 -> populateItems()
                        2 -> {
                            calendarAdapter.selectPosition(selectedYear - minYear)
                            dateSelectedListener?.invoke(dialogType, selectedYear, currentMonth, false)
                        }
                    }
                    with(ViewUtils) { v.delay(200) }
                }
            }
        }
        // Plays on every click, including at a range boundary where nothing changes.
        SoundPoolUtils.playClick(requireContext)
    }

    override fun setListeners() {
        binding.ivPrev.setOnClickListener(this)
        binding.ivNext.setOnClickListener(this)
        calendarAdapter.setOnItemClick { _, _, item, _ ->
            when (dialogType) {
                1 -> dateSelectedListener?.invoke(dialogType, selectedYear, item.value, true)
                // Year mode passes the current month, because only the year is chosen.
                2 -> dateSelectedListener?.invoke(dialogType, item.value, currentMonth, true)
            }
            SoundPoolUtils.playClick(requireContext)
        }
    }
}

/*
 * Shows a swipeable month calendar covering startYear..endYear, with a year tab, a month tab and
 * previous/next arrows; tapping a day inside that range passes it to onDaySelected and closes the
 * dialog. The "time", "startYear" and "endYear" arguments seed lazily built state that init uses
 * to set up the weekday header and the month pager. setListeners keeps currentDate and the tab
 * labels in step with the visible page. The selected tab decides whether the arrows move by a year
 * or by a month, and monthOffset turns a year and month into a page index.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melvitix.tools.base.BaseDialogFragment
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogKeepingCalendarBinding
import com.bravivan.chacha.mvvm.model.bean.CalendarItemBean
import com.bravivan.chacha.mvvm.view.adapter.KeepingCalendarAdapter
import com.bravivan.chacha.mvvm.view.adapter.KeepingCalendarDayAdapter
import java.util.Calendar

class KeepingCalendarDialog : BaseDialogFragment<DialogKeepingCalendarBinding>() {

    /** 当前日期 */
    private var currentDate = Calendar.getInstance().let { calendar ->
        CalendarItemBean(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /** 时间 */
    private val timeBean by lazy {
        // Falls back to today's date when no "time" argument was passed.
        arguments?.getParcelable<CalendarItemBean>("time") ?: currentDate
    }
    private val startYear by lazy {
        // containsKey is checked because getInt returns 0 for a missing key; without a bound the
        // range is ten years either side of timeBean's year, so year Y gives Y-10 through Y+10.
        arguments?.takeIf { it.containsKey("startYear") }?.getInt("startYear") ?: (timeBean.year - 10)
    }
    private val endYear by lazy {
        arguments?.takeIf { it.containsKey("endYear") }?.getInt("endYear") ?: (timeBean.year + 10)
    }

    /** tab项 */
    private val tabs by lazy {
        listOf(
            binding.tl.newTab().apply { text = "${timeBean.year}年" },
            binding.tl.newTab().apply { text = "${timeBean.month}月" }
        )
    }

    /** 月份集合 */
    private val months by lazy {
        // One page per month in year order, so the default 21-year range gives 252 pages; an
        // entry's index equals monthOffset of that entry.
        mutableListOf<CalendarItemBean>().apply {
            for (y in startYear..endYear) {
                for (m in 1..12) {
                    add(CalendarItemBean(y, m))
                }
            }
        }
    }

    /** Tab索引 */
    private var tabIndex = 1

    /** 日期选择回调 */
    var onDaySelected: ((KeepingCalendarDayAdapter.DayItem) -> Unit)? = null

    override val inflate: (LayoutInflater) -> DialogKeepingCalendarBinding = DialogKeepingCalendarBinding::inflate

    override fun init() {
        setDimAmount(0.8f)
        // Copied so the in-place year/month edits in onClick never change timeBean, which the
        // adapters also hold.
        currentDate = timeBean.copy()

        for (tab in tabs) {
            // Only the first tab added is passed true for selected.
            binding.tl.addTab(tab, binding.tl.tabCount == 0)
        }
        binding.tl.selectTab(tabs[tabIndex], true)

        // Seven columns, one per weekday, with the header running Monday to Sunday.
        binding.rvWeek.layoutManager = GridLayoutManager(requireContext, 7)
        binding.rvWeek.adapter = KeepingCalendarDayAdapter(requireContext, timeBean).apply {
            set(
                listOf(
                    KeepingCalendarDayAdapter.DayItem(null, false, "一", 0),
                    KeepingCalendarDayAdapter.DayItem(null, false, "二", 0),
                    KeepingCalendarDayAdapter.DayItem(null, false, "三", 0),
                    KeepingCalendarDayAdapter.DayItem(null, false, "四", 0),
                    KeepingCalendarDayAdapter.DayItem(null, false, "五", 0),
                    KeepingCalendarDayAdapter.DayItem(null, false, "六", 0),
                    KeepingCalendarDayAdapter.DayItem(null, false, "日", 0)
                )
            )
        }
        binding.vp.adapter = KeepingCalendarAdapter(requireContext, timeBean).apply {
            // A day without a time counts as year 0, so it falls outside the range and the click
            // is ignored.
            onDayClick = { item ->
                val y = item.time?.year ?: 0
                if (y in startYear..endYear) {
                    onDaySelected?.invoke(item)
                    dismiss()
                }
            }
            set(months)
        }
        binding.vp.setCurrentItem(monthOffset(timeBean), false)
    }

    override fun setListeners() {
        binding.tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only records which step size the arrows use; it does not move the pager.
                tab?.position?.let { tabIndex = it }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Copied so the arrow handlers can edit currentDate without altering the shared
                // months entries.
                currentDate = months[position].copy()
                tabs[0].text = "${currentDate.year}年"
                tabs[1].text = "${currentDate.month}月"
            }
        })
        binding.ivPrev.setOnClickListener(this)
        binding.ivNext.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //上一页
            R.id.ivPrev -> {
                // Stops only at January of startYear. The day is set to 1 so today's day-of-month
                // cannot overflow into the next month, for example the 31st applied to February.
                // Calendar's zero-based MONTH handles the year rollover, so going back one month
                // from January gives December of the previous year.
                if (currentDate.year > startYear || currentDate.month > 1) {
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, currentDate.year)
                    calendar.set(Calendar.MONTH, currentDate.month - 1)
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    calendar.add(if (tabIndex == 0) Calendar.YEAR else Calendar.MONTH, -1)
                    currentDate.year = calendar.get(Calendar.YEAR)
                    currentDate.month = calendar.get(Calendar.MONTH) + 1
                    // The page change fires onPageSelected, which reloads currentDate and the tab
                    // labels.
                    binding.vp.setCurrentItem(monthOffset(currentDate), true)
                }
            }

            //下一页
            R.id.ivNext -> {
                // Stops only at December of endYear; stepping forward one month from December
                // rolls over to January of the next year.
                if (currentDate.year < endYear || currentDate.month < 12) {
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, currentDate.year)
                    calendar.set(Calendar.MONTH, currentDate.month - 1)
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    calendar.add(if (tabIndex == 0) Calendar.YEAR else Calendar.MONTH, 1)
                    currentDate.year = calendar.get(Calendar.YEAR)
                    currentDate.month = calendar.get(Calendar.MONTH) + 1
                    binding.vp.setCurrentItem(monthOffset(currentDate), true)
                }

            }
        }
        // Plays the click sound for every click, even when a guard blocks the move.
        SoundPoolUtils.playClick(requireContext)
    }

    /**
     * For example, with startYear Y, March of Y+1 maps to 12 + 3 - 1 = 14.
     */
    fun monthOffset(bean: CalendarItemBean) = (bean.year - startYear) * 12 + bean.month - 1

}

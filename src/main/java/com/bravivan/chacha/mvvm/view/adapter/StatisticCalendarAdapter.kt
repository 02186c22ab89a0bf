/*
 * Binds month or year cells for a calendar picker, colouring the one selected position blue and
 * dimming disabled cells. The selection is held as a plain position and changed by selectPosition,
 * which redraws just the old and the new cell.
 */
package com.bravivan.chacha.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.ItemStatisticCalendarBinding

/**
 * 统计弹窗日历的月份/年份项: one selected item, disabled items take no clicks
 */
class StatisticCalendarAdapter(context: Context) :
    BaseRecyclerViewAdapter<ItemStatisticCalendarBinding, StatisticCalendarAdapter.CalendarItem>(context) {

    data class CalendarItem(val text: String, val value: Int, val enabled: Boolean)

    /**
     * -1 means nothing is selected. The value is a position in the current data, so it is not
     * adjusted when the data changes.
     */
    private var selectedPosition = -1

    override fun onCreateViewBinding(inflater: LayoutInflater, group: ViewGroup, attachToParent: Boolean) =
        ItemStatisticCalendarBinding.inflate(inflater, group, attachToParent)

    override fun onBind(binding: ItemStatisticCalendarBinding, item: CalendarItem, position: Int) {
        binding.tv.text = item.text
        binding.tv.setTextColor(ContextCompat.getColor(context,
            if (position == selectedPosition) R.color.color_blue else R.color.color_333333))
        binding.tv.alpha = if (item.enabled) 1f else 0.3f
        // Clearing the listener matters because a reused row may still carry the click listener of
        // an enabled item.
        if (item.enabled) onClick(binding.root, binding, item, position) else binding.root.setOnClickListener(null)
    }

    fun selectPosition(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        // Only in-range positions are redrawn, so -1 or a stale index is stored without a notify.
        // For example, going from -1 to 3 refreshes only row 3.
        if (old in 0 until itemCount) notifyItemChanged(old)
        if (position in 0 until itemCount) notifyItemChanged(position)
    }
}

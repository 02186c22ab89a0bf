/*
 * Renders each calendar page as a seven-column grid of 42 days, starting on the Monday of the week
 * that holds the page's date. The days are bound by a KeepingCalendarDayAdapter. Each day is
 * flagged by whether its month equals the page's month. Day taps go to onDayClick and play a click
 * sound.
 */
package com.bravivan.chacha.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ItemKeepingCalendarBinding
import com.bravivan.chacha.mvvm.model.bean.CalendarItemBean
import java.util.Calendar

class KeepingCalendarAdapter(
    context: Context,
    val time: CalendarItemBean
) : BaseRecyclerViewAdapter<ItemKeepingCalendarBinding, CalendarItemBean>(context) {

    var onDayClick: ((KeepingCalendarDayAdapter.DayItem) -> Unit)? = null

    override fun onBind(binding: ItemKeepingCalendarBinding, data: CalendarItemBean, position: Int) {
        binding.rv.layoutManager = GridLayoutManager(context, 7)
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, data.year)
            set(Calendar.MONTH, data.month - 1)
            set(Calendar.DAY_OF_MONTH, data.day)
        }
        // Move back to the Monday of the week containing the given day
        val originDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Maps Calendar's Sunday-first numbering to Monday=1 through Sunday=7. For a Wednesday,
        // DAY_OF_WEEK is 4 and dayOfWeek is 3, so the next line steps back 2 days to Monday.
        val dayOfWeek = if (originDayOfWeek == Calendar.SUNDAY) 7 else originDayOfWeek - 1
        calendar.add(Calendar.DAY_OF_MONTH, -(dayOfWeek - 1))
        val dates = mutableListOf<KeepingCalendarDayAdapter.DayItem>()
        // A fixed 42 cells, which fills six rows of the seven-column grid.
        for (i in 0 until 6 * 7) {
            dates.add(
                KeepingCalendarDayAdapter.DayItem(
                    CalendarItemBean(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH)
                    ),
                    calendar.get(Calendar.MONTH) + 1 == data.month,
                    null,
                    0
                )
            )
            // Advancing after each read lets Calendar roll over month and year ends, such as 31
            // January followed by 1 February.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        // The adapter's own time value is handed unchanged to every day adapter, and a new day
        // adapter is built on each bind.
        binding.rv.adapter = KeepingCalendarDayAdapter(context, time).apply {
            setOnItemClick { _, _, item, _ ->
                onDayClick?.invoke(item as KeepingCalendarDayAdapter.DayItem)
                SoundPoolUtils.playClick(context)
            }
            set(dates)
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ): ItemKeepingCalendarBinding {
        return ItemKeepingCalendarBinding.inflate(inflater, parent, attachToRoot)
    }

}

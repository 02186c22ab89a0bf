/*
 * Shows a seven-column calendar grid fed by StatisticCalendarWeekAdapter, with a mask overlay laid
 * over it. Assigning calendarView runs updateMask, which shows or hides the mask, fills its title
 * with highlighted text and shows up to two unlock buttons chosen by style. A tap on either button
 * reports 1 or 2 through onUnlock. applyMaskBlur snapshots the calendar body and loads a blurred
 * copy into the mask image.
 */
package com.bravivan.chacha.mvvm.view.widget

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.utils.BitmapUtils
import com.melvitix.tools.utils.ViewUtils.createBitmap
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.ViewStatisticCalendarBinding
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.bravivan.chacha.mvvm.view.adapter.StatisticCalendarWeekAdapter

class StatisticCalendarView : ConstraintLayout {

    /**
     * Inflated with attachToRoot true during property initialisation, so the views already exist
     * when the constructor body runs.
     */
    val binding = ViewStatisticCalendarBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    val weekAdapter = StatisticCalendarWeekAdapter(context)

    var onChecked: ((year: Int, month: Int, day: Int, list: List<KeepingDetailBean>) -> Unit)? =
        null
    var onUnlock: ((type: Int) -> Unit)? = null
    /**
     * Every assignment re-runs updateMask; assigning null changes nothing, so the mask keeps its
     * last state.
     */
    var calendarView: UserBean.CalendarView? = null
        set(value) {
            field = value
            updateMask()
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // With no item animator, updates to grid items redraw in place instead of animating.
        binding.rvCalendar.itemAnimator = null
        binding.rvCalendar.layoutManager = GridLayoutManager(context, 7)
        binding.rvCalendar.adapter = weekAdapter
        // Swallow clicks so they don't reach the calendar under the mask
        binding.clMask.setOnClickListener { }
    }

    fun updateMask() {
        calendarView?.also { view ->
            binding.clMask.visibility = if (view.isAvailable == 1) View.GONE else View.VISIBLE
            view.data?.also { data ->
                data.title?.also { title ->
                    with(SpanUtils) { title.toSpannableString(TitleHighlighter(data)).load(binding.tvMask) }
                }
                // The unlock row is hidden when the list is null or empty.
                binding.clMaskB.visibility =
                    if (data.unlock.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The first entry with style 2 fills bMask1; if there is none the button is hidden
                // and its old text and icon stay. Note that style 2 maps to onUnlock(1) and style
                // 1 maps to onUnlock(2).
                binding.bMask1.visibility = data.unlock?.find { it.style == 2 }?.let { mask ->
                    binding.tvMask1.text = mask.buttonText
                    binding.ivMask1.load(mask.icon)
                    binding.tvMask1Value.text = mask.value.toString()
                    View.VISIBLE
                } ?: View.GONE
                // Listeners are attached even when the button is hidden, and each call replaces
                // the previous listener.
                binding.bMask1.setOnClickListener {
                    onUnlock?.invoke(1)
                }
                binding.bMask2.visibility = data.unlock?.find { it.style == 1 }?.let { mask ->
                    binding.bMask2.text = mask.buttonText
                    View.VISIBLE
                } ?: View.GONE
                binding.bMask2.setOnClickListener {
                    onUnlock?.invoke(2)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Shows a blurred snapshot of the calendar body in the mask image
        fun applyMaskBlur(view: StatisticCalendarView) {
            val ivMask = view.binding.ivMask
            val clBody = view.binding.clBody
            // A null snapshot leaves the mask image as it was.
            val bitmap = clBody.createBitmap() ?: return
            val outputBitmap = BitmapUtils.blur(bitmap, view.context, 75f)
            ivMask.load(outputBitmap)
        }
    }

    /**
     * Passed to toSpannableString; it styles every titleHighlight string in the accent colour and
     * does nothing when the list is null.
     */
    private class TitleHighlighter(private val data: UserBean.CalendarView.Data) :
        (SpannableString) -> Unit {
        override fun invoke(text: SpannableString) {
            data.titleHighlight?.forEach { highlight ->
                    with(SpanUtils) {
                        text.setFontStyle(
                            highlight, 0, false, true,
                            BaseExtension.getColor(R.color.accent_100)
                        )
                    }
            }
        }
    }
}

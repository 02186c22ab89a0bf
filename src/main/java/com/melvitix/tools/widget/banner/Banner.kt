/*
 * Carousel that hosts a ViewPager2 backed by a multi-type adapter; the configuration methods
 * return this so calls can be chained. start launches a loop in the caller's coroutine scope that
 * wakes every delay ms and, when there are at least two items, moves forward one page. Forward
 * moves use a fake drag animated over duration ms. On the last page the loop instead jumps back to
 * the first page without animation. The loop runs until start is called again or the scope is
 * cancelled.
 */
package com.melvitix.tools.widget.banner

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd
import androidx.viewpager2.widget.ViewPager2
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 轮播：ViewPager2 显示 set 的列表项，start 后每隔 delay 毫秒用 duration 毫秒翻到下一页，最后一页之后回到第一页
 */
class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewPager = ViewPager2(context)
    /**
     * Anonymous subclass of the base adapter; items reach it only through set.
     */
    private val adapter = object : BaseMultipleRecyclerViewAdapter(context) {}
    private var delay = 3000L
    private var duration = 500
    private var job: Job? = null

    init {
        viewPager.adapter = adapter
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** 设置列表项 */
    fun set(models: List<BaseMultipleModel<*, *>>): Banner {
        // Replaces all items; the current page is not reset here.
        adapter.clear()
        adapter.add(models)
        return this
    }

    /** 方向：0 横向，1 纵向（同 ViewPager2） */
    fun orientation(orientation: Int): Banner {
        viewPager.orientation = orientation
        return this
    }

    /** 自动翻页的间隔（毫秒） */
    fun delay(delay: Long): Banner {
        this.delay = delay
        return this
    }

    /** 翻页动画时长（毫秒） */
    fun duration(duration: Int): Banner {
        this.duration = duration
        return this
    }

    /** 页面滑动时回调：位置、偏移像素、偏移比例 */
    fun setOnPageScrolled(onPageScrolled: (Int, Int, Float) -> Unit): Banner {
        // Each call registers an additional callback, and earlier ones stay registered. The
        // arguments are reordered to position, pixels, fraction.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                onPageScrolled(position, positionOffsetPixels, positionOffset)
            }
        })
        return this
    }

    /** 在 scope 中开始自动翻页，scope 结束时停止；再次调用会重新开始 */
    fun start(scope: CoroutineScope): Banner {
        // Cancels any earlier loop so only one job moves pages.
        job?.cancel()
        job = scope.launch {
            while (isActive) {
                kotlinx.coroutines.delay(this@Banner.delay)
                // Item count is checked on every tick, so items set later are picked up. With zero
                // or one item the loop only waits.
                if (adapter.itemCount > 1) next()
            }
        }
        return this
    }

    /** 用 duration 毫秒的拖动动画翻到下一页；最后一页直接回到第一页 */
    private fun next() {
        val current = viewPager.currentItem
        if (current >= adapter.itemCount - 1) {
            // Wraps without animation: with 3 items, page 2 goes straight to page 0.
            viewPager.setCurrentItem(0, false)
            return
        }
        val size = if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) viewPager.width else viewPager.height
        // Falls back to setCurrentItem when the pager has no size yet or a fake drag cannot begin,
        // for example while the user is dragging.
        if (size <= 0 || !viewPager.beginFakeDrag()) {
            viewPager.currentItem = current + 1
            return
        }
        var dragged = 0
        // Animates 0..size and passes only each frame's increment to fakeDragBy, tracked in
        // dragged. The value is negated because moving to the next page drags content backwards.
        // Frames at 0, 120 and 300 send -120 and then -180.
        ValueAnimator.ofInt(0, size).apply {
            duration = this@Banner.duration.toLong()
            addUpdateListener {
                val value = it.animatedValue as Int
                viewPager.fakeDragBy(-(value - dragged).toFloat())
                dragged = value
            }
            // Ending the fake drag lets ViewPager2 settle on the page it reached.
            doOnEnd { viewPager.endFakeDrag() }
            start()
        }
    }
}

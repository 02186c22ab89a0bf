/*
 * Nested-scrolling parent that turns scroll distance a child could not use into overscroll, shown
 * by translating every child along one axis by spring. Only touch-driven scrolls change spring.
 * While overscrolled, a scroll back toward rest is taken here before the child sees it. When a
 * touch scroll stops, release may fire refresh or load more past a 64 dp threshold, then animates
 * spring back to 0 over 300 ms. A new touch scroll cancels that animation. Subclasses choose the
 * axis by overriding horizontal.
 */
package com.melvitix.tools.widget.nestedscrolling

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat

/**
 * 弹性布局：内容（可嵌套滑动的子 View，如 RecyclerView、NestedScrollView）滑到头后继续拖动会带阻尼地越界，
 * 松手后弹回。下拉越界超过阈值松手触发刷新，上拉越界超过阈值松手触发加载更多。
 */
open class SpringLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), NestedScrollingParent3 {

    companion object {
        /** 弹回动画的每一帧 */
        @JvmStatic
        fun updateSpring(layout: SpringLayout, animator: ValueAnimator) {
            // The animator is built with ofFloat in release, so the value is a Float.
            layout.setSpring(animator.animatedValue as Float)
        }
    }

    /** 是否横向 */
    protected open val horizontal = false

    /**
     * Records the accepted axes, which getNestedScrollAxes reports back.
     */
    private val parentHelper = NestedScrollingParentHelper(this)

    /** 当前越界距离：正为顶部（左侧）被拉开，负为底部（右侧） */
    private var spring = 0f

    /**
     * The running return animation, kept so a new touch scroll can cancel it.
     */
    private var animator: ValueAnimator? = null

    private var refreshEnabled = false
    private var loadMoreEnabled = false
    private var onRefresh: (() -> Unit)? = null
    private var onLoadMore: (() -> Unit)? = null
    private var onOutOfBounds: ((Float) -> Unit)? = null
    private var onDispatchTouchEvent: ((MotionEvent?) -> Boolean)? = null

    /** 触发刷新、加载更多的越界距离 */
    private val threshold get() = 64 * resources.displayMetrics.density

    fun setRefreshEnabled(enabled: Boolean): SpringLayout {
        refreshEnabled = enabled
        return this
    }

    fun setLoadMoreEnabled(enabled: Boolean): SpringLayout {
        loadMoreEnabled = enabled
        return this
    }

    fun setOnRefresh(onRefresh: () -> Unit): SpringLayout {
        this.onRefresh = onRefresh
        return this
    }

    fun setOnLoadMore(onLoadMore: () -> Unit): SpringLayout {
        this.onLoadMore = onLoadMore
        return this
    }

    /** 越界距离变化时回调 */
    fun setOnOutOfBounds(onOutOfBounds: (Float) -> Unit): SpringLayout {
        this.onOutOfBounds = onOutOfBounds
        return this
    }

    /** 分发触摸事件前回调，返回 true 时事件不再分发 */
    fun setOnDispatchTouchEvent(onDispatchTouchEvent: (MotionEvent?) -> Boolean): SpringLayout {
        this.onDispatchTouchEvent = onDispatchTouchEvent
        return this
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A true result consumes the event before the children or nested scrolling see it.
        if (onDispatchTouchEvent?.invoke(ev) == true) return true
        return super.dispatchTouchEvent(ev)
    }

    private fun setSpring(value: Float) {
        spring = value
        // All children move together by translation; their layout positions stay unchanged.
        for (i in 0 until childCount) {
            getChildAt(i).apply { if (horizontal) translationX = value else translationY = value }
        }
        onOutOfBounds?.invoke(value)
    }

    /** 松手：超过阈值时刷新或加载更多，然后弹回 */
    private fun release() {
        // Already at rest, so there is nothing to trigger and no animation to start.
        if (spring == 0f) return
        // Both checks use the spring at the moment of release, and the callbacks run before the
        // return animation starts. At density 2.0 the threshold is 128 px, so releasing at 130
        // triggers refresh.
        if (spring >= threshold && refreshEnabled) onRefresh?.invoke()
        if (spring <= -threshold && loadMoreEnabled) onLoadMore?.invoke()
        // Each frame goes through updateSpring to setSpring, so onOutOfBounds sees every value
        // down to 0.
        animator = ValueAnimator.ofFloat(spring, 0f).apply {
            duration = 300
            addUpdateListener { updateSpring(this@SpringLayout, it) }
            start()
        }
    }

    /**
     * The infix and binds tighter than !=, so this tests whether the axes share this layout's axis
     * bit.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        axes and (if (horizontal) ViewCompat.SCROLL_AXIS_HORIZONTAL else ViewCompat.SCROLL_AXIS_VERTICAL) != 0

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
        // A new touch scroll stops the return animation, leaving spring at its current value.
        if (type == ViewCompat.TYPE_TOUCH) animator?.cancel()
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
        // Only the end of a touch scroll triggers release; the end of a fling does not.
        if (type == ViewCompat.TYPE_TOUCH) release()
    }

    /** 已越界时，反方向的滑动先用来收回越界 */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val d = if (horizontal) dx else dy
        // Flings and scrolls while at rest pass straight through to the child.
        if (type != ViewCompat.TYPE_TOUCH || spring == 0f || d == 0) return
        // Positive spring with positive d, or negative spring with negative d, is a scroll back
        // toward rest.
        if ((spring > 0 && d > 0) || (spring < 0 && d < 0)) {
            // Takes at most spring itself, so it stops at 0 instead of crossing. With spring 10
            // and dy 25 it uses 10, sets spring to 0 and leaves 15 for the child.
            val used = if (spring > 0) minOf(d.toFloat(), spring) else maxOf(d.toFloat(), spring)
            setSpring(spring - used)
            // Reports the used amount truncated to whole pixels.
            consumed[if (horizontal) 0 else 1] = used.toInt()
        }
    }

    /** 子 View 滑到头后剩下的距离带阻尼地变成越界 */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        val d = if (horizontal) dxUnconsumed else dyUnconsumed
        if (type != ViewCompat.TYPE_TOUCH || d == 0) return
        // Half of the leftover becomes overscroll, which gives the damping. At the top, an
        // unconsumed dy of -40 adds 20 to spring.
        setSpring(spring - d / 2f)
        // Adds the whole leftover to consumed so that ancestors do not also scroll it.
        consumed[if (horizontal) 0 else 1] += d
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        // The older overload routes to the full one with a throwaway consumed array.
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, IntArray(2))
    }

    override fun getNestedScrollAxes(): Int = parentHelper.nestedScrollAxes
}

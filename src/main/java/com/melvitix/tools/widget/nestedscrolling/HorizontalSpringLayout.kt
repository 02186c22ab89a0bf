/*
 * Horizontal variant of SpringLayout; overriding horizontal switches translation, scroll axis and
 * consumed index to x.
 */
package com.melvitix.tools.widget.nestedscrolling

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

/**
 * 横向的弹性布局，见 SpringLayout
 */
class HorizontalSpringLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SpringLayout(context, attrs, defStyleAttr) {

    companion object {
        /** 弹回动画的每一帧 */
        @JvmStatic
        fun updateHorizontalSpring(layout: HorizontalSpringLayout, animator: ValueAnimator) {
            // Forwards to the base helper, which sets the spring from the animator's Float value.
            updateSpring(layout, animator)
        }
    }

    override val horizontal = true
}

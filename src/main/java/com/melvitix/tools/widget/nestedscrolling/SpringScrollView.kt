/*
 * A NestedScrollView whose own overscroll effect is switched off in init, which every constructor
 * overload runs, including the one used for XML inflation.
 */
package com.melvitix.tools.widget.nestedscrolling

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * 放在 SpringLayout 中的滚动视图：滚到头后的拖动交给 SpringLayout 做弹性越界，自身不显示越界效果
 */
class SpringScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    init {
        overScrollMode = OVER_SCROLL_NEVER
    }
}

/*
 * Draws a timeline over the visible RecyclerView rows: a dot centred vertically at a fixed x, and,
 * for every row after the first, a short vertical bar reaching up from the row's top. One shared
 * Paint is recoloured before each shape.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.utils.SizeUtils
import com.bravivan.chacha.R

/**
 * 时间轴装饰
 */
class TimelineItemDecoration() : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val activeColor = BaseExtension.getColor(R.color.brand)
    private val inactiveColor = BaseExtension.getColor(R.color.dddddd)

    private val lineWidth = SizeUtils.getPx(2f).toFloat()
    private val dotRadius = SizeUtils.getPx(3f).toFloat()
    private val dotX = SizeUtils.getPx(15f).toFloat()
    /**
     * Length of the bar above a row's top edge, before the lineWidth extension.
     */
    private val topOffset = SizeUtils.getPx(16f).toFloat()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The adapter position, not the child order, decides the colour, so only the dot of the
        // last adapter item uses activeColor. A child with no adapter position (-1) gets a dot but
        // no bar.
        for (view in parent.children) {
            // 获取当前位置
            val position = parent.getChildAdapterPosition(view)
            // 最后一个节点使用高亮颜色
            val isCompleted = position == state.itemCount - 1
            // 设置画笔颜色
            paint.color = if (isCompleted) activeColor else inactiveColor
            // 绘制圆形节点
            val x = dotX
            val y = view.top.toFloat()
            c.drawCircle(x, y + view.height / 2f, dotRadius, paint)
            // 绘制竖线
            if (position > 0) {
                // The bar is lineWidth wide and centred on the dot's x.
                val left = x - lineWidth / 2f
                val top = y - topOffset
                val right = lineWidth + left
                val bottom = y + lineWidth
                // Reset here because the dot may have just been drawn in activeColor, and bars
                // always use inactiveColor.
                paint.color = inactiveColor // 设置线条颜色
                // Spans from y - topOffset - lineWidth down to y + lineWidth, so it overlaps the
                // row's top edge by lineWidth.
                val rectF = RectF(left, top - lineWidth, right, bottom)
                c.drawRect(rectF, paint) // 绘制线条
            }
        }
    }

}

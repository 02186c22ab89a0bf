/*
 * Draws a progress track over a RecyclerView: one rounded horizontal bar across the width, then
 * one dot for each attached child, centred horizontally under that child. The paint, colours and
 * sizes are fixed when the decoration is built. All drawing happens in onDrawOver, so it lands on
 * top of the items.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.utils.SizeUtils

class ProgressDotDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val activeColor = BaseExtension.getColor(2131034192)
    private val lineColor = BaseExtension.getColor(2131034193)
    private val dotOffset = SizeUtils.getPx(2f)
    private val dotRadius = SizeUtils.getPx(3f)
    private val cornerRadius = SizeUtils.getPx(4f)
    private val horizontalPadding = SizeUtils.getPx(14f)
    private val topOffset = SizeUtils.getPx(39f)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // 绘制横条
        val startX = horizontalPadding + 0f
        // The bar ends horizontalPadding short of the right edge, matching the left inset, and its
        // height equals cornerRadius.
        val endX = parent.width - horizontalPadding
        val startY = topOffset
        val endY = cornerRadius + startY
        paint.color = lineColor
        c.drawRoundRect(
            RectF(startX, startY, endX, endY),
            cornerRadius, cornerRadius, paint
        )

        // 绘制点
        parent.children.forEach { child ->
            val centerX = child.left + child.width / 2f
            // The dot centre sits getPx(2f) below the bar's top, and the bar is getPx(4f) tall, so
            // the dots fall on its middle line. Only children currently laid out get a dot.
            val centerY = topOffset + dotOffset
            paint.color = activeColor
            c.drawCircle(centerX, centerY, dotRadius, paint)
        }
    }
}

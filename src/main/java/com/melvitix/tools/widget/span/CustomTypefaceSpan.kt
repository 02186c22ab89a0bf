/*
 * Replaces the paint's typeface for drawing and measuring alike, keeping the old bold and italic
 * by faking whichever style the new typeface lacks.
 */
package com.melvitix.tools.widget.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * 使用自定义字体（Typeface）的 Span，保留原有的粗体、斜体要求
 */
class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        val oldStyle = paint.typeface?.style ?: 0
        // Old BOLD_ITALIC (3) with a new ITALIC typeface (2) gives 3 and ~2 = 1, so only bold is
        // faked.
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}

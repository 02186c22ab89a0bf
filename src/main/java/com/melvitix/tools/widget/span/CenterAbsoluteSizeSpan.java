/*
 * Draws its text range at a fixed size and optional color, vertically centered in the line;
 * getSize reports only the width.
 */
package com.melvitix.tools.widget.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 以固定字号绘制文字，并在行内垂直居中
 */
public final class CenterAbsoluteSizeSpan extends ReplacementSpan {

    private final float textSize;
    private final Integer textColor;

    public final float getTextSize() {
        return textSize;
    }

    public final Integer getTextColor() {
        return textColor;
    }

    public CenterAbsoluteSizeSpan(float textSize, Integer textColor) {
        super();
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public CenterAbsoluteSizeSpan(float textSize, Integer textColor, int mask, DefaultConstructorMarker marker) {
        // When bit 2 of mask is set, textColor is ignored and null is used, so the inherited paint
        // color is kept.
        this(textSize, (mask & 2) != 0 ? null : textColor);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Copies the paint so the size and color change do not leak into text drawn after this
        // span.
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(this.textSize);
        if (textColor != null)  textPaint.setColor(this.textColor);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        String text1 = String.valueOf(text == null ? null : text.subSequence(start, end));
        // Glyph-box middle minus line middle: top 0, bottom 40, y 30, fm.top -20, fm.bottom 4 give
        // 22 - 20 = 2, so the baseline moves up to 28.
        float fontHeight = (fm.bottom + y + y + fm.top) / 2.0f - (bottom + top) / 2.0f;
        canvas .drawText(text1, x, y-fontHeight, textPaint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(this.textSize);
        // fm is left alone, so line height comes from the surrounding text; the width is truncated
        // to int.
        return (int)textPaint.measureText(String.valueOf(text == null ? null : text.subSequence(start, end)));
    }
}

/*
 * Image span that centers its drawable against the text line: getSize stretches the line metrics
 * to the drawable's height, split evenly above and below the text, and draw places the drawable's
 * top at that same ascent.
 */
package com.melvitix.tools.widget.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * 使ImageSpan和文字在一行中居中
 */
public final class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable b = this.getDrawable();
        float lineHeight = paint.getFontMetrics().descent - paint.getFontMetrics().ascent;
        int drawableHeight = b.getBounds().height();
        int fontHeight = (int)((drawableHeight - lineHeight) / 2.0F);
        float transY = y + (paint.getFontMetrics().ascent - fontHeight);
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        if (fm != null) {
            float lineHeight = paint.getFontMetrics().descent - paint.getFontMetrics().ascent;
            Drawable d = this.getDrawable();
            int drawableHeight = d.getBounds().height();
            // Half the extra height beyond the text; e.g. ascent -30, descent 10, drawable 60 give
            // 10, so ascent becomes -40 and bottom 20.
            float fontHeight = (drawableHeight - lineHeight) / 2.0F;
            fm.ascent = (int)(paint.getFontMetrics().ascent - fontHeight);
            // top and descent are set equal to ascent and bottom so the line box is exactly the
            // drawable's height.
            fm.top = fm.ascent;
            fm.bottom = drawableHeight + fm.ascent;
            fm.descent = fm.bottom;
        }
        Drawable d1 = this.getDrawable();
        // Width is the bounds' right edge, which equals the drawable width only when bounds start
        // at 0.
        return d1.getBounds().right;
    }
}

/*
 * Draws one bold amount string, right-aligned and vertically centred, shrinking the text size
 * until it fits the view width. onMeasure asks for the text's width at 18 dp, capped by maxWidth.
 * setText posts a relayout and a redraw so the new string is measured before it is drawn.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melvitix.tools.utils.SizeUtils;

/**
 * 记账键盘金额
 */
public final class KeepingKeyboardAmountView extends View {
    public static final int STABILITY;
    public float maxWidth;
    public final float textSize;
    public final Paint paint;
    public String text;

    static {
        STABILITY = 0;
    }

    public KeepingKeyboardAmountView(Context context, AttributeSet set) {
        super(context, set);
        this.textSize = SizeUtils.INSTANCE.getPx(18.0f);
        Paint paint = new Paint(1);
        this.paint = paint;
        this.text = "";
        paint.setTextSize(this.textSize);
        paint.setColor(ContextCompat.getColor(getContext(), 2131034120));
        paint.setFakeBoldText(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // Shrink the text size in steps of 0.01 (from 18 down to 1) until the text fits
        int size = 1800;
        while (true) {
            int nextSize = size - 1;
            this.paint.setTextSize(SizeUtils.INSTANCE.getPx(size / 100.0f));
            float textWidth = this.paint.measureText(this.text);
            // The second test stops at size 100 (1 dp) and draws there even if the text still
            // overflows.
            if (textWidth <= width || 100 > nextSize) {
                // Half the font height minus the descent moves the baseline so the glyph box is
                // centred on the y computed below.
                float baselineOffset = (this.paint.getFontMetrics().bottom - this.paint.getFontMetrics().top) / 2 - this.paint.getFontMetrics().bottom;
                // For right alignment, x is the view width minus the measured width. It is
                // negative if the text still overflows at 1 dp.
                float x = getWidth() - textWidth;
                float y = getHeight() / 2.0f + baselineOffset;
                if (canvas != null) {
                    canvas.drawText(this.text, x, y, this.paint);
                }
                return;
            }
            size = nextSize;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size is reset to the full 18 dp because onDraw leaves the paint at its last shrunk
        // size.
        this.paint.setTextSize(this.textSize);
        float textWidth = this.paint.measureText(this.text);
        float min = Math.min(this.maxWidth, textWidth);
        // If maxWidth is 0 or less, or the text is empty, min is not positive and the width falls
        // back to the spec size. With maxWidth at its default 0, the spec width is always used.
        // The height always takes the spec size.
        this.setMeasuredDimension(min > 0.0f ? (int) min : View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    }

    public final float getMaxWidth() {
        return maxWidth;
    }

    public final String getText() {
        return text;
    }

    public final void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public final void setText(String string) {
        text = string;
        // Posted so the layout request and redraw run from the view's message queue after the
        // current pass.
        post(() -> {
            requestLayout();
            invalidate();
        });
    }
}

/*
 * Draws a horizontal bar. A full-width rounded rectangle in the background color sits under a
 * rounded rectangle of progress times the width in the progress color. Both colors start
 * transparent, so nothing shows until update supplies colors. update stores all three values and
 * posts a redraw.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melvitix.tools.R;
import com.melvitix.tools.utils.SizeUtils;

/**
 * 百分比视图
 */
public final class PercentageView extends View {
    public static final int STABILITY;
    public int progressColor;
    public int width;
    /**
     * A fraction, not a percentage: 0.25 fills a quarter of the width. The value is not clamped.
     */
    public float progress = 1.0f;
    public final float cornerRadius;
    public int height;
    public final Paint paint;
    public int backgroundColor;

    static {
        STABILITY = 0;
    }

    public PercentageView(Context context, AttributeSet set) {
        super(context, set);
        this.paint = new Paint(1);
        this.progressColor = ContextCompat.getColor(getContext(), R.color.transparent);
        this.backgroundColor = ContextCompat.getColor(getContext(), R.color.transparent);
        this.cornerRadius = SizeUtils.INSTANCE.getPx(4.0f);
    }

    public final void update(float percent, int progressColor, int backgroundColor) {
        this.progress = percent;
        this.progressColor = progressColor;
        this.backgroundColor = backgroundColor;
        postInvalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With width 200 and progress 0.3 the bar is 60 px wide. The size fields stay 0 until
        // onSizeChanged runs.
        float progressWidth = this.width * this.progress;
        this.paint.setColor(this.backgroundColor);
        if (canvas != null) {
            canvas.drawRoundRect(0.0f, 0.0f, this.width, this.height, this.cornerRadius, this.cornerRadius, this.paint);
        }
        this.paint.setColor(this.progressColor);
        if (canvas != null) {
            canvas.drawRoundRect(0.0f, 0.0f, progressWidth, this.height, this.cornerRadius, this.cornerRadius, this.paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        // Cached for onDraw, which reads these fields rather than getWidth().
        this.height = h;
    }
}

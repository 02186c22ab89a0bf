/*
 * Draws a pill-shaped progress bar with a percentage label above it. onMeasure sets the bar to 20
 * dp high with a 4 dp margin and a 16 dp label strip, so the view is about 40 dp tall at the full
 * spec width. onDraw layers an outer pill, an inset track pill and, when position is above 0, a
 * filled pill with a smaller highlight pill on top. Each pill is two end circles joined by a thick
 * line. position is on a 0 to MAX scale, and setPosition does not redraw, so callers must
 * invalidate after it.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melvitix.tools.utils.SizeUtils;

import kotlin.math.MathKt;

public final class ProgressView extends View {
    public int MAX;
    public int barHeight;
    public int labelSpace;
    public final Paint paint;
    public int progressColor;
    public float position;
    public int viewWidth;
    public int textSize;
    public int textColor;
    public int trackColor;
    public float strokeInset;
    public int topMargin;

    public ProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint = new Paint();
        SizeUtils sizeUtils = SizeUtils.INSTANCE;
        this.textSize = (int)sizeUtils.getPx(12.0f);
        this.labelSpace = (int)sizeUtils.getPx(16.0f);
        // A raw 2 here, replaced by 2 dp in pixels at the end of the constructor.
        this.strokeInset = 2.0f;
        this.paint.setAntiAlias(true);
        this.trackColor = ContextCompat.getColor(context, 2131034188);
        this.progressColor = ContextCompat.getColor(context, 2131034183);
        this.textColor = ContextCompat.getColor(context, 2131034183);
        ContextCompat.getColor(context, 2131034160);
        ContextCompat.getColor(context, 2131034120);
        this.textSize = (int)sizeUtils.getPx(12.0f);
        // position runs from 0 to MAX; with MAX 100 it reads directly as a percentage.
        this.MAX = 100;
        this.position = 0.0f;
        this.strokeInset = sizeUtils.getPx((float)2);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setStrokeWidth((float)this.barHeight);
        this.paint.setColor(ContextCompat.getColor(getContext(), 2131034120));
        SizeUtils sizeUtils = SizeUtils.INSTANCE;
        // Despite its name, y is the x of the right end-cap centre, half a bar in from the right
        // edge. A 300 px view with a 60 px bar gives 270.
        float y = (float)this.viewWidth - ((float)this.barHeight / 2.0f);
        // Despite its name, px is the y of the bar's centre line: label strip, plus top margin,
        // plus half a bar, raised 1 dp.
        float px = ((float)this.barHeight / 2.0f) + this.topMargin + this.labelSpace - sizeUtils.getPx(1.0f);
        // Round caps come from filled circles at each end, and the line of width barHeight joins
        // them.
        canvas.drawCircle(this.barHeight / 2.0f, px, this.barHeight / 2.0f, this.paint);
        canvas.drawCircle(y, px, this.barHeight / 2.0f, this.paint);
        canvas.drawLine(this.barHeight / 2.0f, px, y, px, this.paint);
        canvas.drawColor(0);
        this.paint.setStrokeWidth(this.barHeight - this.strokeInset);
        this.paint.setColor(this.trackColor);
        // The track is inset by strokeInset on each side. A 60 px bar with a 6 px inset gives
        // circles of radius 24.
        canvas.drawCircle(this.barHeight / 2.0f, px, (this.barHeight - (this.strokeInset * (float)2)) / 2.0f, this.paint);
        canvas.drawCircle(y, px, (this.barHeight - (this.strokeInset * (float)2)) / 2.0f, this.paint);
        this.paint.setStrokeWidth(this.barHeight - (this.strokeInset * (float)2));
        canvas.drawLine(this.barHeight / 2.0f, px, y, px, this.paint);
        // Despite its name, this is the fill's right edge in pixels, width divided by MAX times
        // position. Position 50 on a 300 px view gives 150.
        float viewWidth = ((1f * this.viewWidth) / (float)this.MAX) * this.position;
        // The right cap's centre is pulled in half a bar from that edge, so 150 gives 120.
        float barHeight = viewWidth - (this.barHeight / 2.0f);
        // At 0 or below, only the outer pill and the track are drawn; the label still shows.
        if (this.position > 0.0f) {
            this.paint.setColor(ContextCompat.getColor(getContext(), 2131034160));
            this.paint.setStrokeWidth(this.barHeight - (this.strokeInset * (float)2));
            // this.barHeight / 2 is integer division, so the cap centre is never left of the
            // truncated half bar and a small fill still shows a round cap.
            if (barHeight < this.barHeight / 2) {
                barHeight = this.barHeight / 2.0f;
            }
            canvas.drawCircle(this.barHeight / 2.0f, px, (this.barHeight - (this.strokeInset * (float)2)) / 2.0f, this.paint);
            canvas.drawCircle(barHeight, px, (this.barHeight - (this.strokeInset * (float)2)) / 2.0f, this.paint);
            canvas.drawLine(this.barHeight / 2.0f, px, barHeight, px, this.paint);
            this.paint.setColor(this.progressColor);
            // The highlight is narrower and raised 1 dp, and its caps sit 1 dp further out on each
            // side.
            this.paint.setStrokeWidth((this.barHeight - (this.strokeInset * (float)2)) - sizeUtils.getPx(1.0f));
            canvas.drawCircle((this.barHeight / 2.0f) - sizeUtils.getPx(1.0f), px - sizeUtils.getPx(1.0f), ((this.barHeight - (this.strokeInset * (float)2)) - sizeUtils.getPx(2.0f)) / 2.0f, this.paint);
            canvas.drawCircle(barHeight + sizeUtils.getPx(1.0f), px - sizeUtils.getPx(1.0f), ((this.barHeight - (this.strokeInset * (float)2)) - sizeUtils.getPx(2.0f)) / 2.0f, this.paint);
            this.paint.setStrokeWidth((this.barHeight - (this.strokeInset * (float)2)) - sizeUtils.getPx(2.0f));
            canvas.drawLine(this.barHeight / 2.0f, px - sizeUtils.getPx(1.0f), barHeight, px - sizeUtils.getPx(1.0f), this.paint);
        }

        this.paint.setTextSize((float)this.textSize);
        // The label rounds position to an int and caps it at 100; negative values pass through as
        // they are.
        int percent = MathKt.roundToInt(this.position);
        String label = (percent > 100 ? 100 : percent) + "%";
        float textWidth = this.paint.measureText(label);
        // The label ends at the fill's cap centre and is pinned to x 0 when it would start further
        // left. A 40 px label with the cap at 120 starts at 80.
        float textX = !(barHeight - textWidth <= 0.0f) ? barHeight - textWidth : 0.0f;
        this.paint.setColor(this.textColor);
        Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
        float bottom = fontMetrics.bottom;
        float baselineOffset = (bottom - fontMetrics.top) / (float)2 - bottom;
        // Centred vertically in the label strip; labelSpace / 2 is integer division.
        canvas.drawText(label, textX, this.labelSpace / 2 + baselineOffset, this.paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        SizeUtils sizeUtils = SizeUtils.INSTANCE;
        // Bar height and top margin are set here, not in the constructor, so they are 0 until the
        // first measure.
        this.barHeight = (int)sizeUtils.getPx(20.0f);
        this.topMargin = (int)sizeUtils.getPx(4.0f);
        this.setMeasuredDimension(this.viewWidth, ((this.barHeight + this.topMargin) + this.labelSpace));
    }

    public final float getPosition() {
        return this.position;
    }

    public final void setPosition(float position) {
        // Not clamped: above MAX the fill extends past the track's right end.
        this.position = position;
    }
}

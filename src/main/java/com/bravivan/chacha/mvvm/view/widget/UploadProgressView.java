/*
 * Draws a horizontal pill-shaped progress bar: a filled background, a darker copy of the bar
 * shifted down as its shadow, the bar itself, and an outline on top. The four colours come from
 * resources and are each resolved once, on first use. setProgress stores a fraction and posts a
 * redraw, and onSizeChanged keeps the size that onDraw uses for its geometry.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bravivan.chacha.R;

import com.melvitix.tools.utils.SizeUtils;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class UploadProgressView extends View {
    public final Paint paint;
    public final Lazy bgColor;
    public final Lazy barColor;
    public final Lazy barShadowColor;
    public final Lazy strokeColor;
    public final float strokeWidth;
    /**
     * Fraction of the track to fill; the constructor starts it at 0.5, and values are used as
     * given.
     */
    public float progress;
    public int width;
    public int height;

    private final int getBgColor() {
        return ((Number) this.bgColor.getValue()).intValue();
    }

    private final int getBarColor() {
        return ((Number) this.barColor.getValue()).intValue();
    }

    private final int getBarShadowColor() {
        return ((Number) this.barShadowColor.getValue()).intValue();
    }

    private final int getStrokeColor() {
        return ((Number) this.strokeColor.getValue()).intValue();
    }

    public final float getProgress() {
        return this.progress;
    }

    /**
     * postInvalidate allows progress updates from a background thread, such as an upload callback.
     */
    public final void setProgress(float f) {
        this.progress = f;
        postInvalidate();
    }

    public UploadProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Lazy lazy;
        Lazy lazy2;
        Lazy lazy3;
        Lazy lazy4;
        this.paint = new Paint(1);
        // Colours are resolved lazily, so the resource lookups run on the first draw rather than
        // in the constructor.
        lazy = (Lazy) LazyKt.lazy(() -> ContextCompat.getColor(context, R.color.white));
        this.bgColor = lazy;
        lazy2 = (Lazy) LazyKt.lazy(() -> ContextCompat.getColor(context, R.color.colorPrimary));
        this.barColor = lazy2;
        lazy3 = (Lazy) LazyKt.lazy(() -> ContextCompat.getColor(context, R.color.chocolate));
        this.barShadowColor = lazy3;
        lazy4 = (Lazy) LazyKt.lazy(() -> ContextCompat.getColor(context, R.color.brown));
        this.strokeColor = lazy4;
        this.strokeWidth = SizeUtils.INSTANCE.getPx(2.0f);
        this.progress = 0.5f;
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        // Everything is inset by half the stroke so that the outline stroke, centred on the edge,
        // stays inside the view. For 200×40 with a 2 px stroke the background spans (1, 1)–(199,
        // 39) with corner radius 19.
        float f = this.strokeWidth / 2.0f;
        float f2 = this.width - this.strokeWidth;
        float f3 = this.height - this.strokeWidth;
        float f4 = f3 / 2.0f;
        this.paint.setColor(getBgColor());
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(f, f, f2 + f, f3 + f, f4, f4, this.paint);
        // bar height: inner height minus the stroke on both sides
        float f5 = f3 - this.strokeWidth;
        float f6 = this.width - this.strokeWidth;
        float f7 = f5 / 2.0f;
        // The centre of the right cap travels (track width − bar height) × progress. With the
        // sizes above, the bar is 36 tall with radius 18, the travel is 162 × progress, and a
        // progress of 0.5 puts the right cap at x 100.
        float progress = (f6 - f5) * getProgress();
        this.paint.setColor(getBarShadowColor());
        float f8 = f + f7;
        // The shadow is the bar drawn one stroke width lower: both its caps are centred at y 21 in
        // the example, and it spans y 3–39.
        canvas.drawCircle(f8, this.strokeWidth + f + f7, f7, this.paint);
        float f9 = f8 + progress;
        canvas.drawCircle(f9, this.strokeWidth + f + f7, f7, this.paint);
        canvas.drawRect(f8, this.strokeWidth + f, f9, f3 + f, this.paint);
        this.paint.setColor(getBarColor());
        // f8 serves as both coordinates of the left cap centre because the bar starts at the inset
        // f on both axes, giving (19, 19) in the example.
        canvas.drawCircle(f8, f8, f7, this.paint);
        canvas.drawCircle(f9, f8, f7, this.paint);
        // The rectangle joins the two cap centres. At progress 0 only the overlapping caps show,
        // and at 1 the right cap reaches x 199, the outline.
        canvas.drawRect(f8, f, f9, f5 + f, this.paint);
        this.paint.setColor(getStrokeColor());
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        // The outline is stroked last, over the bar and shadow, on the same rounded rectangle as
        // the background.
        canvas.drawRoundRect(f, f, f2 + f, f3 + f, f4, f4, this.paint);
    }
}

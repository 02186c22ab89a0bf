/*
 * Clips its image to a jigsaw-piece outline and strokes that outline in brown, with the whole
 * shape rotated 30 degrees about the view centre. The outline is rebuilt on every draw from the
 * size saved in onSizeChanged. Until that runs, both dimensions are 0 and the piece is empty. The
 * stroke width comes from the first JigsawView styleable attribute and defaults to 2 dp.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.melvitix.tools.utils.SizeUtils;
import com.bravivan.chacha.R;

import kotlin.LazyKt;

import kotlin.Lazy;

import androidx.core.content.ContextCompat;

/**
 * 拼图控件
 */
public final class JigsawView extends AppCompatImageView {
    public final Lazy brownColor = (Lazy) LazyKt.lazy(() -> ContextCompat.getColor(getContext(), R.color.brown));
    public float strokeWidth;
    public final Paint strokePaint;
    public int viewHeight;
    public int viewWidth;
    public final Path path = new Path();

    public JigsawView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        SizeUtils sizeUtils = SizeUtils.INSTANCE;
        // Default for views created without attributes; it is overwritten below when an
        // AttributeSet is given.
        this.strokeWidth = sizeUtils.getPx(2.0f);
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(getBrownColor());
        this.strokePaint = paint;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.JigsawView);
            // Index 0 is the first attribute in R.styleable.JigsawView.
            setStrokeWidth(obtainStyledAttributes.getDimension(0, sizeUtils.getPx(2.0f)));
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // The square's side is two thirds of the shorter view side. A 300 by 240 view gives side
        // 160, half size 80, and corner and circle radius 40, centred at (150, 120).
        float min = (Math.min(this.viewWidth, this.viewHeight) / 6.0f) * 4.0f;
        float halfSize = min / 2.0f;
        float centerX = this.viewWidth / 2.0f;
        float centerY = this.viewHeight / 2.0f;
        float radius = min / 4.0f;
        this.path.reset();
        this.path.addRoundRect(centerX - halfSize, centerY - halfSize, centerX + halfSize, centerY + halfSize, radius, radius, Path.Direction.CW);
        // Cut a notch into the top edge and add a knob on the right edge
        Path notch = new Path();
        notch.addCircle(centerX, centerY - halfSize, radius, Path.Direction.CW);
        // Subtracting a circle centred on the top edge leaves a half-circle notch. The union with
        // a circle centred on the right edge then adds a half-circle knob.
        this.path.op(notch, Path.Op.DIFFERENCE);
        Path knob = new Path();
        knob.addCircle(halfSize + centerX, centerY, radius, Path.Direction.CW);
        this.path.op(knob, Path.Op.UNION);
        if (canvas != null) {
            Matrix matrix = new Matrix();
            // The canvas is rotated 30° counter-clockwise about the view centre. concat
            // adds the rotation on top of the canvas's current matrix.
            matrix.setRotate(-30.0f, this.viewWidth / 2.0f, this.viewHeight / 2.0f);
            canvas.concat(matrix);
        }
        if (canvas != null) {
            // The clip is applied after the rotation, so it sits in the same rotated frame as the
            // stroke drawn below and the image lines up with the outline.
            canvas.clipPath(this.path);
        }

        super.draw(canvas);
        // The clip is still active, so only the inner half of the stroke shows. Doubling the width
        // makes the visible band strokeWidth wide.
        this.strokePaint.setStrokeWidth(this.strokeWidth * 2);
        if (canvas != null) {
            canvas.drawPath(this.path, this.strokePaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // Forces a redraw so the piece is rebuilt at the new size.
        postInvalidate();
    }

    private final int getBrownColor() {
        return ((Number) brownColor.getValue()).intValue();
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final void setStrokeWidth(float strokeWidth) {
        // Does not invalidate, so a change shows only at the next draw.
        this.strokeWidth = strokeWidth;
    }
}

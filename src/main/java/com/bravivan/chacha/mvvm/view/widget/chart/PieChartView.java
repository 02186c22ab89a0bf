/*
 * Draws a ring chart into an offscreen bitmap. First it paints a full disc in holeColor, then one
 * wedge per PieSlice, starting at the top and going clockwise. Next come optional white separator
 * lines, and last a transparent centre is cut out, leaving a ring ringWidth thick. Slice values
 * are sweep angles in degrees, so values that sum to 360 close the ring. The animator's progress,
 * 0 to 1 over 750 ms, scales every sweep through animateSlices, and a click zeroes the slices and
 * replays it. onSizeChanged sets the centre, radius, arc bounds and bitmap that drawing needs.
 */
package com.bravivan.chacha.mvvm.view.widget.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import chart.PieItemsUpdater;

import com.melvitix.tools.utils.SizeUtils;
import com.bravivan.chacha.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PieChartView extends View {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Ring thickness, overridden by styleable index 1; zero skips the cut-out and leaves a full
     * pie.
     */
    public float ringWidth = SizeUtils.INSTANCE.getPx(36.0f);
    /**
     * Painted as a full disc beneath the slices, so it shows wherever the sweeps do not yet reach;
     * its centre is cut out later with the rest.
     */
    public int holeColor;
    public final ArrayList<PieSlice> slices = new ArrayList<>();
    /**
     * Canvas angles run clockwise from three o'clock, so -90 starts the first slice at twelve
     * o'clock.
     */
    public final float startAngle = -90.0f;
    public final Paint paint = new Paint(1);
    public final RectF ovalRect = new RectF();
    public final PointF center = new PointF();
    public float radius;
    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    public final PorterDuffXfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    public final ValueAnimator animator = new ValueAnimator();
    public float animationProgress;
    public boolean separatorEnabled = true;

    public PieChartView(Context context, AttributeSet set) {
        super(context, set);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(SizeUtils.INSTANCE.getPx(2.0f));
        animator.setFloatValues(0.0f, 1.0f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(750L);
        // The animator repaints the slices at its progress on each update; a click replays it.
        animator.addUpdateListener(a -> {
            // Each animation frame recomputes every slice's angles from this progress and redraws.
            animationProgress = (Float) a.getAnimatedValue();
            animateSlices(true);
        });
        setOnClickListener(v -> {
            // Zeroing first means the replay starts from an empty ring even if the animator was
            // partway through.
            animateSlices(false);
            animator.start();
        });

        if (context != null && set != null) {
            TypedArray typedArray = context.obtainStyledAttributes(set, R.styleable.PieChartView);
            // A missing attribute keeps the 36dp default; recycle returns the TypedArray once both
            // values are read.
            float dimension = typedArray.getDimension(1, SizeUtils.INSTANCE.getPx(36.0f));
            ringWidth = dimension;
            int color = typedArray.getColor(0, ContextCompat.getColor(context, 2131034176));
            holeColor = color;
            typedArray.recycle();
        }
    }

    /**
     * Example: angle -90 gives (center.x, center.y - radius), the top of the circle, since
     * sin(-90°) is -1.
     */
    public final PointF pointOnCircle(double angle) {
        double angleRad = Math.toRadians(angle);
        float x = center.x + (radius * (float) Math.cos(angleRad));
        float y = center.y + (radius * (float) Math.sin(angleRad));
        return new PointF(x, y);
    }

    public final void animateSlices(boolean animate) {
        float currentAngle = 0.0f;
        if (animate) {
            for (PieSlice slice : slices) {
                float value = slice.value;
                slice.animatedValue = value;

                // Example: values 90 and 270 at progress 0.5 give the first slice start -90 and
                // sweep 45, and the second start -45 and sweep 135, ending at 90.
                slice.startAngle = startAngle + currentAngle;
                slice.setSweepAngle(value * animationProgress);
                currentAngle += slice.sweepAngle;

                double angle = slice.startAngle + slice.sweepAngle;
                PointF endPoint = pointOnCircle(angle);
                // The separator marks where this slice ends, at its start plus its clamped sweep.
                slice.separatorEnd = endPoint;
            }
        } else {
            // Reset state: no sweeps, and every separator collapses to the top point.
            for (PieSlice slice : slices) {
                slice.animatedValue = 0.0f;
                slice.startAngle = 0.0f;
                slice.setSweepAngle(0.0f);

                PointF endPoint = pointOnCircle(startAngle);
                slice.separatorEnd = endPoint;
            }
        }
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            Canvas bitmapCanvas = this.bitmapCanvas;
            if (bitmapCanvas != null) {
                bitmapCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            }

            paint.setColor(holeColor);

            Canvas bitmapCanvas2 = this.bitmapCanvas;
            if (bitmapCanvas2 != null) {
                bitmapCanvas2.drawCircle(center.x, center.y, radius, paint);
            }

            if (!slices.isEmpty()) {
                int index = 0;
                for (int size = slices.size(); index < size; index++) {
                    PieSlice slice = slices.get(index);
                    paint.setColor(slice.color);

                    Canvas bitmapCanvas3 = this.bitmapCanvas;
                    if (bitmapCanvas3 != null) {
                        // useCenter true closes each arc through the centre, which makes a wedge.
                        bitmapCanvas3.drawArc(ovalRect, slice.startAngle, slice.sweepAngle, true, paint);
                    }
                }

                // One slice needs no separator; with several, each line runs from the centre, and
                // the cut-out below later removes its inner part.
                if (getMSeparatorEnable() && slices.size() > 1) {
                    for (PieSlice slice : slices) {
                        paint.setColor(-1);
                        Canvas bitmapCanvas4 = bitmapCanvas;
                        if (bitmapCanvas4 != null) {
                            bitmapCanvas4.drawLine(center.x, center.y, slice.separatorEnd.x, slice.separatorEnd.y, paint);
                        }
                    }
                }
            }

            if (ringWidth > 0.0f) {
                // CLEAR sets the pixels inside radius - ringWidth to transparent, which turns the
                // pie into a ring.
                paint.setXfermode(clearMode);

                Canvas bitmapCanvas5 = bitmapCanvas;
                if (bitmapCanvas5 != null) {
                    bitmapCanvas5.drawCircle(center.x, center.y, radius - ringWidth, paint);
                }

                // The same paint copies the bitmap below, so the CLEAR mode must be removed or the
                // copy would erase instead of draw.
                paint.setXfermode(null);
            }

            if (canvas != null) {
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Example: 300 by 200 gives centre (150, 100), radius 100 and ovalRect (50, 0, 250, 200),
        // a square around the circle.
        center.set(w / 2.0f, h / 2.0f);
        radius = Math.min(w, h) / 2.0f;
        ovalRect.set(center.x - radius, center.y - radius, center.x + radius, center.y + radius);

        // A non-positive size leaves bitmap and bitmapCanvas null, so onDraw draws nothing.
        Bitmap bmp = (w > 0 && h > 0) ? Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) : null;
        bitmapCanvas = bmp != null ? new Canvas(bmp) : null;
        bitmap = bmp;
    }

    /**
     * Rejects a null list, then queues the update with post to run later on the UI thread instead
     * of changing slices here.
     */
    public final void setItems(List<PieSlice> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        post(new PieItemsUpdater(this, items, true));
    }

    /**
     * One ring segment; value is its sweep in degrees, and the angle fields and separatorEnd are
     * animation state that animateSlices fills in.
     */
    public static final class PieSlice {
        public float value;
        public int color;
        public int order;
        public float animatedValue = 0.0f;
        public float startAngle = 0.0f;
        public float sweepAngle = 0.0f;
        public PointF separatorEnd;

        public PieSlice() {
            this(0.0f, 0);
        }

        public PieSlice(float value, int color) {
            this.value = value;
            this.color = color;
            this.separatorEnd = new PointF();
        }

        public final void setSweepAngle(float value) {
            // A value within 0.001 of 360 or above becomes exactly 360; for example, 359.9995
            // becomes 360, so float sums still close the circle.
            sweepAngle = value + 0.001f > 360.0f ? 360.0f : value;
        }

        @Override
        public final int hashCode() {
            int result = Float.floatToIntBits(value);
            result = result * 31 + color;
            return result;
        }

        @Override
        public final String toString() {
            return "Item(value=" + value + ", color=" + color + ')';
        }

        @Override
        public final boolean equals(Object other) {
            // Only value and color count toward equality; order and animation state are ignored,
            // as in hashCode.
            if (this == other) return true;
            if (!(other instanceof PieSlice)) return false;
            PieSlice slice = (PieSlice) other;
            if (!Intrinsics.areEqual((Object) this.value, (Object) slice.value)) return false;
            if (this.color != slice.color) return false;
            return true;
        }
    }

    public final boolean getMSeparatorEnable() {
        return separatorEnabled;
    }

    public final void setMSeparatorEnable(boolean b) {
        separatorEnabled = b;
    }
}

/*
 * Draws a TextView clipped to a circle or a rounded rectangle with separate corner radii, then
 * adds an optional bottom shadow band and an inner border. XML attributes set the shape in the
 * constructor, and onSizeChanged stores the size. draw rebuilds the shared path each frame, clips
 * the text and background to it, and paints the extras. Most setters just store the value;
 * setMShadowColor also posts a redraw.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import com.bravivan.chacha.R;

/**
 * Carries the same fields and drawing steps as RoundLayout but has no draw callback.
 */
public class RoundTextView extends AppCompatTextView {
    /**
     * Set only in onSizeChanged; until then they are 0 and the clip shape is empty.
     */
    public int width;
    public int height;
    public final Path path = new Path();
    public final Paint paint = new Paint(1);
    /**
     * Corner radii in Path.addRoundRect order: top-left, top-right, bottom-right, bottom-left,
     * each as an (x, y) pair.
     */
    public final float[] radii = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    public RectF rect = new RectF();
    public float radius = 0.0f;
    public float radiusTopLeft = 0.0f;
    public float radiusTopRight = 0.0f;
    public float radiusBottomLeft = 0.0f;
    public float radiusBottomRight = 0.0f;
    public float borderWidth = 0.0f;
    public int borderColor = -1;
    public float shadowWidth = 0.0f;
    public int shadowColor = ViewCompat.MEASURED_STATE_MASK;
    /**
     * Replaced in the constructor whenever attributes are present, with false as the attribute
     * default.
     */
    public boolean circle = true;

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            // Indices address the RoundTextView styleable array. The corner radii are read after
            // the base radius because they default to it.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
            setCircle(obtainStyledAttributes.getBoolean(2, false));
            setRadius(obtainStyledAttributes.getDimension(3, 0.0f));
            setRadiusTopLeft(obtainStyledAttributes.getDimension(6, getRadius()));
            setRadiusTopRight(obtainStyledAttributes.getDimension(7, getRadius()));
            setRadiusBottomLeft(obtainStyledAttributes.getDimension(4, getRadius()));
            setRadiusBottomRight(obtainStyledAttributes.getDimension(5, getRadius()));
            setBorderWidth(obtainStyledAttributes.getDimension(1, 0.0f));
            setBorderColor(obtainStyledAttributes.getColor(0, -1));
            setMShadowWidth(obtainStyledAttributes.getDimension(9, 0.0f));
            setMShadowColor(obtainStyledAttributes.getColor(8, ViewCompat.MEASURED_STATE_MASK));
            obtainStyledAttributes.recycle();
        }
        // draw resets the paint style before each use, so this initial style matters only until
        // the first frame.
        this.paint.setStyle(Paint.Style.STROKE);
    }

    public final float getRadius() {
        return this.radius;
    }

    public final void setRadius(float f) {
        this.radius = f;
    }

    public final float getRadiusTopLeft() {
        return this.radiusTopLeft;
    }

    public final void setRadiusTopLeft(float f) {
        this.radiusTopLeft = f;
    }

    public final float getRadiusTopRight() {
        return this.radiusTopRight;
    }

    public final void setRadiusTopRight(float f) {
        this.radiusTopRight = f;
    }

    public final float getRadiusBottomLeft() {
        return this.radiusBottomLeft;
    }

    public final void setRadiusBottomLeft(float f) {
        this.radiusBottomLeft = f;
    }

    public final float getRadiusBottomRight() {
        return this.radiusBottomRight;
    }

    public final void setRadiusBottomRight(float f) {
        this.radiusBottomRight = f;
    }

    public final void setBorderWidth(float f) {
        this.borderWidth = f;
    }

    public final float getBorderWidth() {
        return this.borderWidth;
    }

    public final void setBorderColor(int i) {
        this.borderColor = i;
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    public final void setMShadowWidth(float f) {
        this.shadowWidth = f;
    }

    public final float getMShadowWidth() {
        return this.shadowWidth;
    }

    /**
     * Posts a redraw, unlike the other setters, which only store the value.
     */
    public final void setMShadowColor(int color) {
        this.shadowColor = color;
        postInvalidate();
    }

    public final int getMShadowColor() {
        return this.shadowColor;
    }

    public final void setCircle(boolean z) {
        this.circle = z;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.width = w;
        this.height = h;
    }

    @Override
    // android.view.View
    public final void draw(Canvas canvas) {
        // Saves the canvas so that the clip applied below covers just the text pass and is undone
        // before the extras are drawn.
        if (canvas != null) {
            canvas.save();
        }
        this.path.reset();
        if (this.circle) {
            // For 120×60 this gives centre (60, 30) and radius 30, the largest circle that fits.
            float f = this.width / 2.0f;
            float f2 = this.height / 2.0f;
            this.radius = Math.min(f, f2);
            this.path.addCircle(f, f2, this.radius, Path.Direction.CW);
        } else {
            this.rect.set(0.0f, 0.0f, this.width, this.height);
            float f3 = this.radiusTopLeft;
            float f4 = this.radiusTopRight;
            float f5 = this.radiusBottomRight;
            float f6 = this.radiusBottomLeft;
            float[] fArr = this.radii;
            fArr[0] = f3;
            fArr[1] = f3;
            fArr[2] = f4;
            fArr[3] = f4;
            fArr[4] = f5;
            fArr[5] = f5;
            fArr[6] = f6;
            fArr[7] = f6;
            // The path is reset and rebuilt every frame, so size and radius changes take effect on
            // the next draw.
            this.path.addRoundRect(this.rect, fArr, Path.Direction.CW);
        }
        if (canvas != null) {
            canvas.clipPath(this.path);
        }
        // The background and the text are drawn inside the clip, so anything outside the shape is
        // cut off.
        super.draw(canvas);
        if (canvas != null) {
            canvas.restore();
        }
        if (this.shadowWidth > 0.0f) {
            if (canvas != null) {
                canvas.save();
            }
            // The band is the shape minus its own outline shifted up by shadowWidth; a height of
            // 60 and shadowWidth 5 leave a strip from y 55 to 60. The shifted outline uses the
            // radii array as last filled, all zeros if rounded-rectangle mode never ran.
            Path path = new Path(this.path);
            Path path2 = new Path();
            path2.addRoundRect(new RectF(0.0f, -getMShadowWidth(), this.width, this.height - getMShadowWidth()), this.radii, Path.Direction.CW);
            path.op(path2, Path.Op.DIFFERENCE);
            if (canvas != null) {
                // Here the clip is applied before filling, so the fill is limited to the band
                // itself.
                canvas.clipPath(path);
            }
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(this.shadowColor);
            if (canvas != null) {
                canvas.drawPath(path, this.paint);
            }
            if (canvas != null) {
                canvas.restore();
            }
        }
        if (this.borderWidth > 0.0f) {
            if (canvas != null) {
                canvas.save();
            }
            this.paint.setStyle(Paint.Style.STROKE);
            // The stroke is doubled and clipped to the shape, so only its inner half, borderWidth
            // wide, stays visible.
            this.paint.setStrokeWidth(this.borderWidth * 2);
            this.paint.setColor(this.borderColor);
            if (canvas != null) {
                canvas.clipPath(this.path);
            }
            if (canvas != null) {
                canvas.drawPath(this.path, this.paint);
            }
            if (canvas != null) {
                canvas.restore();
            }
        }
    }
}

/*
 * Clips a ConstraintLayout and its children to a circle or a rounded rectangle with separate
 * corner radii, then paints an optional shadow band along the bottom edge and an inner border on
 * top. The constructor fills the shape fields from XML attributes, and onSizeChanged records the
 * size. On every frame, draw rebuilds the shared path from those fields, so the path, radii array
 * and paint are reused state. Most setters only store a value, which shows at the next redraw. The
 * onDraw callback lets a caller paint extra content using the same path and paint.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.bravivan.chacha.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

public final class RoundLayout extends ConstraintLayout {
    /**
     * Last size from onSizeChanged; both stay 0 until the first layout, so a draw before that
     * builds an empty shape.
     */
    public int width;
    public int height;
    /**
     * Optional hook run at the end of draw with this view, the canvas, the clip path and the
     * shared paint.
     */
    public Function4<? super RoundLayout, ? super Canvas, ? super Path, ? super Paint, Unit> onDraw;
    public final Path path = new Path();
    public final Paint paint = new Paint(1);
    /**
     * Corner radii as (x, y) pairs in the order Path.addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left. draw refills it only in rounded-rectangle mode, and the shadow
     * step reads it in both modes.
     */
    public final float[] radii = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    public RectF rect = new RectF();
    /**
     * Base radius that the four corner radii fall back to when read from attributes; in circle
     * mode draw overwrites it with the computed circle radius.
     */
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
     * true only holds for instances built without attributes; with attributes the constructor
     * replaces it with the XML value, which defaults to false.
     */
    public boolean circle = true;

    public final Function4<RoundLayout, Canvas, Path, Paint, Unit> getOnDraw() {
        return (Function4<RoundLayout, Canvas, Path, Paint, Unit>) this.onDraw;
    }

    public final void setOnDraw(Function4<? super RoundLayout, ? super Canvas, ? super Path, ? super Paint, Unit> function4) {
        this.onDraw = function4;
    }

    public final Path getMPath() {
        return this.path;
    }

    /**
     * Like the other shape setters (all except setMShadowColor), this does not invalidate, so a
     * change made at runtime appears only when something else triggers a redraw.
     */
    public final void setRadius(float f) {
        this.radius = f;
    }

    public final float getRadius() {
        return this.radius;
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
     * The only shape setter that requests a redraw; postInvalidate can be called from a non-UI
     * thread.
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

    public RoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // The setters below read by index into the RoundLayout styleable array, so the indices
            // must match that declaration's order.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RoundLayout);
            setCircle(obtainStyledAttributes.getBoolean(2, false));
            setRadius(obtainStyledAttributes.getDimension(3, 0.0f));
            // The base radius must be read first: each corner uses it as its default, so a layout
            // that sets only the radius gets four equal corners.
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
        // The paint starts as a stroke; draw switches its style per step, so each step sets the
        // style it needs.
        this.paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
    }

    @Override // android.view.View
    public final void draw(Canvas canvas) {
        // The first save/restore pair limits the clip to the layout's own content; the shadow and
        // border are then drawn unclipped by it.
        if (canvas != null) {
            canvas.save();
        }
        this.path.reset();
        // Circle mode centres the circle and fits it to the shorter side: for 200×100 the centre
        // is (100, 50) and the radius is 50, so the wider view shows a circle, not an oval.
        if (this.circle) {
            float f = this.width / 2.0f;
            float f2 = this.height / 2.0f;
            float min = Math.min(f, f2);
            this.radius = min;
            this.path.addCircle(f, f2, min, Path.Direction.CW);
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
            // The path is rebuilt from scratch each frame (after reset above), so radius or size
            // changes are picked up without caching.
            this.path.addRoundRect(this.rect, fArr, Path.Direction.CW);
        }
        if (canvas != null) {
            // Clipping before super.draw makes the background and all children paint only inside
            // the shape.
            canvas.clipPath(this.path);
        }
        super.draw(canvas);
        if (canvas != null) {
            canvas.restore();
        }
        // The shadow is the shape minus a copy of it shifted up by shadowWidth. For a height of
        // 100 and shadowWidth 4, the subtracted rectangle spans y −4..96, leaving a 4-pixel band
        // along the bottom of the shape.
        if (this.shadowWidth > 0.0f) {
            if (canvas != null) {
                canvas.save();
            }
            Path path = new Path(this.path);
            Path path2 = new Path();
            path2.addRoundRect(new RectF(0.0f, -getMShadowWidth(), this.width, this.height - getMShadowWidth()), this.radii, Path.Direction.CW);
            // DIFFERENCE keeps the parts of the copied outline that the shifted rectangle does not
            // cover, which gives the crescent- or band-shaped strip.
            path.op(path2, Path.Op.DIFFERENCE);
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(this.shadowColor);
            if (canvas != null) {
                canvas.drawPath(path, this.paint);
            }
            if (canvas != null) {
                canvas.clipPath(path);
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
            // The stroke is centred on the path, and the clip below cuts away the outer half. A
            // borderWidth of 3 gives a 6-pixel stroke, of which 3 pixels remain visible inside the
            // shape.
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
        if (canvas != null) {
            // The callback runs last, so what it draws lies above the border. The paint reaches it
            // with whatever style and colour the preceding steps left on it.
            Function4<RoundLayout, Canvas, Path, Paint, Unit> onDraw = getOnDraw();
            if (onDraw != null) {
                onDraw.invoke(this, canvas, getMPath(), this.paint);
            }
        }
    }
}

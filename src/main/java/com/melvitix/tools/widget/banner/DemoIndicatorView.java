/*
 * Banner indicator that draws count dots in a row, each a base-color circle with a gray shadow,
 * and overlays the selected color on the current dot and the direction dot. The factor from
 * onScrolled splits growth and overlay opacity between those two dots. Layout height is set to
 * twice the dot size, and the anti-aliased Paint is created lazily once.
 */
package com.melvitix.tools.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvitix.tools.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DemoIndicatorView extends BannerIndicatorView {
    private final Lazy paintDelegate = LazyKt.lazy(PaintFactory.INSTANCE);
    private int size, padding;
    private int count, mWidth, mHeight;
    private int direction, current;
    private int color, selectedColor;
    private float offset;

    private Paint getPaint() {
        return (Paint) paintDelegate.getValue();
    }

    private void init(Context context) {
        // Defaults are raw pixel values.
        size = 20;
        padding = 20;
        color = ContextCompat.getColor(context, R.color.white);
        selectedColor = Color.parseColor("#FF5175");
    }

    public DemoIndicatorView(Context context) {
        super(context);
        init(context);
    }

    public DemoIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    public void onPrepared(int count) {
        this.count = count;
        current = 0;
        direction = 1;
        // Offset 1 makes dot 0 fully selected at 1.5 times its radius and leaves dot 1 plain.
        offset = 1;
        invalidate();
    }

    @Override
    public void onScrolled(int currentPosition, int direction, float scaleFactor) {
        current = currentPosition;
        this.direction = direction;
        offset = scaleFactor;
        invalidate();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int circleRadius = size / 2;
        int count = this.count;
        // With size 20, padding 20 and 3 dots, length is 10*3+20*2=70, left is mWidth/2-35, and
        // dot centers step by size+padding, which is 40.
        int length = circleRadius * count + padding * (count - 1);
        int left = mWidth / 2 - length / 2;
        float top = mHeight / 2f;
        for (int i = 0; i < count; i++) {
            float radius = size / 2f;
            if (i == current) {
                // A dot that is both current and direction, or dot 0 with offset 0, gets the full
                // 1.5 times radius.
                if ((current == 0 && offset == 0f) || current == direction) {
                    radius += radius * 0.5f;
                } else {
                    // With offset 0.4, current 2 and direction 3 at size 20, dot 2 grows to radius
                    // 12 with overlay alpha 102, and dot 3 grows to 13 with alpha 153.
                    radius += radius * offset * 0.5f;
                }
            } else if (i == direction) {
                radius += radius * (1 - offset) * 0.5f;
            }
            getPaint().setShadowLayer(0.5f, 0.5f, 0.5f, Color.GRAY);
            // setColor also restores the alpha left by the previous dot's overlay.
            getPaint().setColor(color);
            canvas.drawCircle(left + i * (size + padding), top, radius, getPaint());

            if (i == current) {
                getPaint().setColor(selectedColor);
                getPaint().setAlpha((int) (offset * 255));
                canvas.drawCircle(left + i * (size + padding), top, radius, getPaint());
            } else if (i == direction) {
                getPaint().setColor(selectedColor);
                getPaint().setAlpha((int) ((1 - offset) * 255));
                canvas.drawCircle(left + i * (size + padding), top, radius, getPaint());
            }
        }
    }

    public void setSize(int size) {
        this.size = size;
        mHeight = size * 2;
        // Applies the same height rule as onMeasure right away.
        setMeasuredDimension(mWidth, mHeight);
        invalidate();
    }

    public void setPadding(int padding) {
        this.padding = padding;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        getPaint().setColor(color);
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is the spec size whatever the mode, and height ignores the spec.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = size * 2;
        setMeasuredDimension(mWidth, mHeight);
    }
}

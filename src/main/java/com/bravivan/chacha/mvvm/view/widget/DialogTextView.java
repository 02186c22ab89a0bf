/*
 * Draws a speech-bubble background behind the text and then lets the text view draw on top. The
 * bubble is a filled rounded rectangle plus a small downward triangle at the bottom centre, both
 * in one fixed color. The bottom arrowHeight pixels are kept free for the triangle.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.melvitix.tools.base.BaseExtension;
import com.melvitix.tools.utils.SizeUtils;

/**
 * 气泡文本控件
 */
public final class DialogTextView extends AppCompatTextView {
    public final float strokeWidth;
    public final float arrowHeight;
    public final Paint paint;
    public final Path path;

    public DialogTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        SizeUtils sizeUtils = SizeUtils.INSTANCE;
        // strokeWidth also serves as the corner radius and as the triangle's half-width and depth.
        strokeWidth = sizeUtils.getPx(4.0f);
        arrowHeight = sizeUtils.getPx(5.0f);
        int color = BaseExtension.INSTANCE.getColor(2131034192);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The default FILL style means shapes are filled, not
        // outlined.
        Paint paint = new Paint(1);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint = paint;
        this.path = new Path();
    }

    @Override
    public final void draw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight() - arrowHeight;
        path.reset();
        // Eight values give the x and y radius for each of the four corners, all equal here.
        path.addRoundRect(0f, 0f, width, height, new float[]{strokeWidth, strokeWidth, strokeWidth, strokeWidth, strokeWidth, strokeWidth, strokeWidth, strokeWidth}, Path.Direction.CW);
        if (canvas != null) {
            canvas.drawPath(path, paint);
        }

        // The shared path is reset and reused for the triangle. With width 100 and strokeWidth 8
        // px, the base runs from x 42 to 58 on the rectangle's bottom edge and the tip sits at x
        // 50, 8 px lower.
        float centerX = width / 2.0f;
        path.reset();
        Path path = this.path;
        path.moveTo(centerX - strokeWidth, height);
        path.lineTo(centerX, height + strokeWidth);
        path.lineTo(centerX + strokeWidth, height);
        path.close();
        if (canvas != null) {
            canvas.drawPath(path, paint);
        }

        // super.draw runs last so the text lands on top of the bubble.
        super.draw(canvas);
    }
}

/*
 * Draws outlined text by stacking two text views. A hidden TextView, built from the same
 * attributes, is measured, laid out and given the same text and layout params as this view. In
 * onDraw it is painted as a thick rounded stroke in strokeColor, then the normal text is drawn
 * over it, leaving a coloured outline around each glyph. A typeface can be chosen by index from a
 * lazily loaded list from the app's assets.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;


import com.bravivan.chacha.R;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import java.util.List;

public class StrokeTextView extends AppCompatTextView {
    public int strokeColor;
    public float strokeWidth;
    /**
     * Lazy list holding a single asset font; it is loaded on the first getTypefaces call.
     */
    public final Lazy typefaces;
    /**
     * Second text view used only as the outline layer; it is not added to any parent and is drawn
     * by hand in onDraw.
     */
    public TextView strokeView;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Lazy lazy;
        lazy = (Lazy) LazyKt.lazy(() -> CollectionsKt.listOf(Typeface.createFromAsset(context.getAssets(), "fonts/Anton-Regular.ttf")));
        this.typefaces = lazy;
        // Built from the same attrs as this view, so it picks up the same text size and other XML
        // text settings.
        this.strokeView = new TextView(context, attrs);
        if (attrs != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
            setStrokeWidth(obtainStyledAttributes.getDimension(2, 0.0f));
            setStrokeColor(obtainStyledAttributes.getColor(1, 0));
            // getOrNull returns the font for index 0 and null for any other index. Because the
            // attribute defaults to 0, the asset font is applied whenever attributes are present,
            // unless another index is given.
            Typeface typeface = CollectionsKt.getOrNull(getTypefaces(), obtainStyledAttributes.getInt(0, 0));
            if (typeface != null) {
                setTypeface(typeface);
            }
            obtainStyledAttributes.recycle();
        }
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    /**
     * Both setters invalidate, so outline changes are redrawn right away.
     */
    public final void setStrokeColor(int color) {
        this.strokeColor = color;
        invalidate();
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final void setStrokeWidth(float f) {
        this.strokeWidth = f;
        invalidate();
    }

    private final List<Typeface> getTypefaces() {
        return (List) this.typefaces.getValue();
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The outline view gets the same bounds passed to this view, so its text is laid out in a
        // box of the same size.
        View view = this.strokeView;
        if (view != null) {
            view.layout(left, top, right, bottom);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TextView textView = this.strokeView;
        if (textView != null) {
            // The outline copy receives the text only during measuring, so it follows text changes
            // through the next measure pass.
            textView.setText(getText());
        }
        View view = this.strokeView;
        if (view != null) {
            // Measuring with the same specs keeps the outline's line breaks the same as the
            // visible text's.
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override // android.view.View
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        View view = this.strokeView;
        if (view != null) {
            // Mirrors the layout params so that both views size themselves the same way.
            view.setLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    @Override // android.widget.TextView, android.view.View
    public final void onDraw(Canvas canvas) {
        TextView textView = this.strokeView;
        if (textView != null) {
            textView.getPaint().setStrokeWidth(getStrokeWidth());
            // FILL_AND_STROKE with round caps and joins widens each glyph by the stroke width
            // evenly in every direction.
            textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            textView.getPaint().setStrokeCap(Paint.Cap.ROUND);
            textView.getPaint().setStrokeJoin(Paint.Join.ROUND);
            textView.setTextColor(getStrokeColor());
            // Gravity and typeface are copied at draw time, so later changes to this view also
            // reach the outline.
            textView.setGravity(getGravity());
            textView.setTypeface(getTypeface());
            textView.draw(canvas);
        }
        // The regular text is drawn last, on top of the widened copy, so only the rim of the copy
        // stays visible.
        super.onDraw(canvas);
    }
}

/*
 * Draws a bar chart into an offscreen bitmap, one bar per BarItem, and then copies that bitmap
 * onto the view's canvas. Each bar fills the middle half of a slot that is slotWidth wide, with
 * slots starting at originX. Behind each bar is a full-height rounded track, which turns
 * highlightColor when its bar is selected. Value labels go left of originX, and rows of captions
 * go below chartBottom. A drag stores touchX; the next onDraw maps it to a bar index, stores that
 * index in showTagPosition and draws a tooltip tag above the bar. Nothing is drawn until
 * onSizeChanged has built the bitmap for a positive size.
 */
package com.bravivan.chacha.mvvm.view.widget.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import chart.BarGestureListener;

import com.melvitix.tools.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class BarChartView extends View {

    /**
     * Value 0 that dispatchTouchEvent stores in scrollDirection when a move is exactly as far
     * across as down, so the direction stays undecided, the same as just after ACTION_DOWN.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Shared by every drawing step; each step sets its own color, text size or style first, so the
     * order of those settings in onDraw decides what each shape gets.
     */
    public final Paint paint;
    /**
     * Reused for each track, each bar and the tag arrow, and reset before each shape.
     */
    public final Path path;
    /**
     * Offscreen surface the size of the view, replaced in onSizeChanged; onDraw draws nothing
     * while it is null.
     */
    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    public int barColor;
    public final int leftCaptionColor;
    public final float leftCaptionTextSize;
    public final int bottomCaptionColor;
    public float bottomCaptionTextSize;
    /**
     * One entry per bar, from left to right; the list index is also the slot index used for hit
     * testing, for bottom captions and for showTagPosition.
     */
    public final ArrayList<BarItem> items;
    /**
     * Y-axis labels; each position is a value on the same scale as maxValue.
     */
    public final ArrayList<Caption<Number>> leftCaptions;
    /**
     * Outer index is the caption row and inner index is the bar, so a row shorter than items
     * leaves the later bars without a caption in that row.
     */
    public final ArrayList<List<Caption<Integer>>> bottomCaptions;
    public int width;
    public int height;
    public float groupWidth;
    public float groupMaxWidth;
    /**
     * Latest drag x, clamped to [0, width], or null when no drag waits to be turned into a
     * selection by onDraw.
     */
    public Float touchX;
    /**
     * A bar of value maxValue reaches chartHeight above its base, up to the track top (tagTop or
     * chartTop); all bars and tracks end at chartBottom.
     */
    public float chartTop;
    public float chartBottom;
    public float chartHeight;
    public int bottomCaptionCount;
    /**
     * Maps the selected bar index to tag text; if this is null, or it returns null, no tag is
     * drawn.
     */
    public Function1<? super Integer, String> tagTextFormatter;
    public Function1<? super Float, String> leftCaptionFormatter;
    public Function2<? super Integer, ? super Integer, String> bottomCaptionFormatter;
    public final ValueAnimator animator;
    /**
     * When true, tracks and bars start at tagTop, leaving the band above them for the tag; when
     * false, they start at chartTop.
     */
    public boolean showTag;

    // Tag
    public float tagCenterX;
    /**
     * The tag box spans y from 0 to tagBottom (24dp), its arrow tip reaches tagBottom + 4dp, and
     * tracks start at tagTop (36dp), so the tag stays clear of the bars.
     */
    public final float tagTop;
    public final float tagBottom;
    public final int tagBackgroundColor;
    public final float tagTextSize;
    public final int tagTextColor;
    /**
     * Index of the selected bar, or null; it drives both the highlighted track and the tag.
     */
    public Integer showTagPosition;
    public final int highlightColor;

    /**
     * Horizontal space per bar: the bar is half this wide, centred in it, with top corners of
     * radius slotWidth / 3.
     */
    public float slotWidth;
    /**
     * X of the first slot's left edge; the left captions end 8dp to the left of it.
     */
    public float originX;
    public int spacing;
    /**
     * Value shown at full chart height; it divides both bar heights and left caption positions.
     */
    public float maxValue;

    // 滑动冲突处理
    public float downX;
    public float downY;
    /**
     * 0 while undecided, 1 for a mostly horizontal drag, -1 for a mostly vertical one.
     */
    public int scrollDirection;
    /**
     * Passed to the parent's requestDisallowInterceptTouchEvent on every event except ACTION_DOWN.
     */
    public boolean disallowIntercept;

    public final GestureDetectorCompat gestureDetector;

    public BarChartView(Context context, AttributeSet attr) {
        super(context, attr);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; with the 2dp stroke and round join, the tag arrow drawn
        // with FILL_AND_STROKE gets blunted corners.
        paint = new Paint(1);
        paint.setStrokeWidth(SizeUtils.INSTANCE.getPx(2.0f));
        paint.setStrokeJoin(Paint.Join.ROUND);
        path = new Path();
        barColor = ContextCompat.getColor(getContext(), 2131034176);
        leftCaptionColor = ContextCompat.getColor(getContext(), 2131034120);
        leftCaptionTextSize = SizeUtils.INSTANCE.getPx(12.0f);
        bottomCaptionColor = ContextCompat.getColor(getContext(), 2131034120);
        bottomCaptionTextSize = SizeUtils.INSTANCE.getPx(11.0f);
        items = new ArrayList<>();
        leftCaptions = new ArrayList<>();
        bottomCaptions = new ArrayList<>();
        bottomCaptionCount = 1;
        animator = new ValueAnimator();
        showTag = true;
        tagTop = SizeUtils.INSTANCE.getPx(36.0f);
        tagBottom = SizeUtils.INSTANCE.getPx(24.0f);
        tagBackgroundColor = ContextCompat.getColor(getContext(),2131034183);
        tagTextSize = SizeUtils.INSTANCE.getPx(12.0f);
        // -1 is opaque white as an ARGB int.
        tagTextColor = -1;
        highlightColor = ContextCompat.getColor(getContext(),2131034190);
        animator.setFloatValues(0.0f, 1.0f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(500L);
        // Bars grow with the animator; negative values grow to the same height as positive ones.
        animator.addUpdateListener(a -> {
            // Example: a value of -40 at fraction 0.5 gives a displayHeight of 20.
            float fraction = (Float) a.getAnimatedValue();
            for (BarItem item : items) {
                item.displayHeight = Math.abs(item.value) * fraction;
            }
            invalidate();
        });
        gestureDetector = new GestureDetectorCompat(getContext(), new BarGestureListener(this));
        disallowIntercept = true;
    }

    /**
     * Sets heights at once, without the animator: true shows each bar at its value, and false
     * collapses every bar to zero.
     */
    public final void animateBars(boolean animate) {
        for (BarItem item : items) {
            item.displayHeight = animate ? item.value : 0.0f;
        }
        invalidate();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        boolean onTouchEvent = false;
        // Every non-null event reaches the gesture detector first, and its result is OR-ed into
        // the value returned at the end.
        if (ev != null && gestureDetector.onTouchEvent(ev)) {
            onTouchEvent = true;
        } // 手势识别结果

        Integer action = ev == null ? null : Integer.valueOf(ev.getAction());
        // Returning true on ACTION_DOWN claims the gesture, so the moves that follow reach this
        // view; super and the parent request are skipped for this event.
        if (action != null && action.intValue() == 0) { // MotionEvent.ACTION_DOWN
            downX = ev.getX();
            downY = ev.getY();
            scrollDirection = 0;
            disallowIntercept = true;
            return true;
        } else if (action != null && action.intValue() == 2) { // MotionEvent.ACTION_MOVE
            // The first move that is not a tie fixes the direction; for example, dx 10 and dy 3
            // gives 1 (horizontal), while dx equal to dy stays 0 and is tested again on the next
            // move.
            if (scrollDirection == 0) {
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);

                scrollDirection = dx < dy ? -1 : dx > dy ? 1 : DEFAULT_FLAG;
            } else {
                // Once the direction is decided, only a horizontal drag keeps the parent from
                // intercepting; a vertical drag lets the parent take the gesture. The move that
                // decides the direction still sends true.
                disallowIntercept = scrollDirection == 1;
            }

            // Clamping means a drag past either edge still lands on the first or last bar's hit
            // range.
            touchX = Math.min(Math.max(ev.getX(), 0.0f), width);
            invalidate();
        }

        // Reached for moves and for every action other than ACTION_DOWN, such as UP and CANCEL,
        // which send the current flag unchanged.
        getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        return super.dispatchTouchEvent(ev) || onTouchEvent;
    }

    /**
     * Clearing touchX means this index wins over an old drag position until the next move; onDraw
     * also calls this when a touch hits a bar.
     */
    public final void setShowTagPosition(Integer newPos) {
        showTagPosition = newPos;
        touchX = null;
        invalidate();
    }

    /**
     * addRoundRect radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left,
     * so only the top corners are rounded; for example, slotWidth 30 gives a 10px radius on a
     * 15px-wide bar.
     */
    public static float[] createCornerRadii(BarChartView view) {
        float radius = view.slotWidth / 3.0f;
        return new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f};
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            Canvas bitmapCanvas = this.bitmapCanvas;
            if (bitmapCanvas != null) {
                // The bitmap keeps the previous frame, so it is cleared to transparent before each
                // redraw.
                bitmapCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            }

            // 绘制底层横条背景（用于高亮）
            int index = 0;
            for (int size = items.size(); index < size; index++) {
                BarItem item = items.get(index);

                // Example: slotWidth 40, originX 50 and index 2 give itemLeft 80 + 50 + 10 = 140
                // and itemRight 160.
                float itemLeft = (index * slotWidth) + originX + slotWidth / 2 / 2;
                float itemRight = itemLeft + slotWidth / 2;

                float top = showTag ? tagTop : this.chartTop;
                float bottom = this.chartBottom;

                path.reset();
                // The background track runs the full height from the top band to chartBottom.
                path.addRoundRect(itemLeft, top, itemRight, bottom, createCornerRadii(this), Path.Direction.CW);

                // The hit range reaches a quarter slot past each side of the bar, so ranges do not
                // overlap and touches between bars still select the nearest one.
                int startX = (int) (itemLeft - slotWidth / 2 / 2);
                // The last range also takes x == width, where a drag past the right edge is
                // clamped, so that drag still selects the last bar.
                int endX = index == size - 1 ? width + 1 : (int) (itemRight + slotWidth / 2 / 2);

                int color;
                // Once a touch hits a bar, setShowTagPosition clears touchX, so the bars after it
                // in this pass take the index branch and stay barColor. A touch left of originX
                // hits no range, and every track stays barColor.
                if (touchX != null) {
                    IntRange touchRange = RangesKt.until(startX, endX);
                    if (touchRange.contains((int) touchX.floatValue())) {
                        setShowTagPosition(index);
                        color = highlightColor;
                    } else {
                        color = barColor;
                    }
                } else {
                    Integer tagPos = getShowTagPosition();
                    color = tagPos != null && tagPos == index ? highlightColor : barColor;
                }

                paint.setColor(color);
                // The tag is drawn after the loop and is centred on this bar's middle.
                if (getShowTagPosition() != null && getShowTagPosition() == index) {
                    tagCenterX = itemLeft + slotWidth / 2 / 2;
                }

                if (bitmapCanvas != null) {
                    bitmapCanvas.drawPath(path, paint);
                }

                // Example: chartHeight 200, maxValue 100 and displayHeight 50 give heightPx 100,
                // so itemTop is 100 px below the track top and the bar still ends at chartBottom.
                float heightPx = chartHeight * (item.displayHeight / maxValue);
                float itemTop = chartHeight - heightPx + (getShowTag() ? tagTop : this.chartTop);
                path.reset();
                path.addRoundRect(itemLeft, itemTop, itemRight, bottom, createCornerRadii(this), Path.Direction.CW);

                paint.setColor(item.color);
                if (bitmapCanvas != null) {
                    bitmapCanvas.drawPath(path, paint);
                }

                paint.setColor(bottomCaptionColor);
                paint.setTextSize(bottomCaptionTextSize);

                // Moves the baseline so the text is centred on the given y; for example, font top
                // -12 and bottom 3 give (15 / 2) - 3 = 4.5.
                float textOffset = ((paint.getFontMetrics().bottom - paint.getFontMetrics().top) / 2) - paint.getFontMetrics().bottom;
                int index2 = 0;

                // Row 0 is centred 8dp plus half a text height below chartBottom, and each further
                // row adds another 8dp plus one text height.
                for (int size2 = bottomCaptions.size(); index2 < size2; index2++) {
                    Caption caption;
                    List itemCaptions = bottomCaptions.get(index2);
                    if (itemCaptions.size() > index) {
                        caption = (Caption) itemCaptions.get(index);
                    } else {
                        caption = null;
                    }

                    if (caption != null) {
                        // Clamped like the tag, so a caption under the first or last bar is not cut off.
                        float x = Math.min(Math.max(itemLeft + slotWidth / 2 / 2 - (caption.width / 2), 0.0f), this.width - caption.width);
                        float y = ((this.chartBottom + ((SizeUtils.INSTANCE.getPx(8.0f) + bottomCaptionTextSize) * (index2 + 1))) - (bottomCaptionTextSize / 2)) + textOffset;

                        if (bitmapCanvas != null) {
                            bitmapCanvas.drawText(caption.text, x, y, paint);
                        }
                    }
                }
            }

            paint.setColor(leftCaptionColor);
            paint.setTextSize(leftCaptionTextSize);

            float textOffset2 = ((paint.getFontMetrics().bottom - paint.getFontMetrics().top) / 2) - paint.getFontMetrics().bottom;
            int index3 = 0;

            for (int size3 = leftCaptions.size(); index3 < size3; index3++) {
                Caption<Number> caption2 = leftCaptions.get(index3);
                // Right-aligned 8dp left of originX, using the width stored in the Caption rather
                // than measuring the text here.
                float x2 = originX - SizeUtils.INSTANCE.getPx(8.0f) - caption2.width;
                // Example: position 50, maxValue 100 and chartHeight 200 centre the label 100 px
                // above chartBottom.
                float y2 = this.chartBottom - (caption2.position.floatValue() / maxValue) * this.chartHeight + textOffset2;

                if (bitmapCanvas != null) {
                    bitmapCanvas.drawText(caption2.text, x2, y2, paint);
                }
            }

            // The tag is drawn last, so it sits over the tracks and bars.
            if (getShowTagPosition() != null) {
                Integer position = getShowTagPosition();
                int tagIndex = position;

                Function1 formatter = getSetShowTag();
                if (formatter != null) {
                    Object invoked = formatter.invoke(tagIndex);
                    if (invoked != null) {
                        String content = (String) invoked;

                        paint.setTextSize(tagTextSize);
                        float textWidth = paint.measureText(content);
                        // 12dp is 6dp of padding on each side; the text starts at tagLeft + 6dp.
                        float tagWidth = SizeUtils.INSTANCE.getPx(12.0f) + textWidth;
                        // Keeps the tag inside the view; for example, width 300, tagWidth 60 and
                        // tagCenterX 290 give a tagLeft of 240 instead of 260.
                        float tagLeft = Math.min(Math.max(tagCenterX - tagWidth / 2, 0.0f), this.width - tagWidth);

                        paint.setColor(tagBackgroundColor);

                        if (bitmapCanvas != null) {
                            bitmapCanvas.drawRoundRect(tagLeft, 0.0f, tagLeft + tagWidth, tagBottom, SizeUtils.INSTANCE.getPx(4.0f), SizeUtils.INSTANCE.getPx(4.0f), paint);
                        }

                        // The arrow base is clamped to the view too, while its tip stays at
                        // tagCenterX, so near an edge the triangle leans toward the bar.
                        float arrowLeft = Math.min(Math.max(tagCenterX - SizeUtils.INSTANCE.getPx(6.0f), 0.0f), this.width - SizeUtils.INSTANCE.getPx(8.0f));
                        float arrowRight = Math.min(Math.max(arrowLeft + SizeUtils.INSTANCE.getPx(12.0f), 0.0f), width);

                        path.reset();
                        path.moveTo(arrowLeft, tagBottom - SizeUtils.INSTANCE.getPx(4.0f));
                        path.lineTo(arrowRight, tagBottom - SizeUtils.INSTANCE.getPx(4.0f));
                        path.lineTo(tagCenterX, tagBottom + SizeUtils.INSTANCE.getPx(4.0f));
                        path.close();

                        // Stroking as well as filling uses the round join to soften the arrow; the
                        // style goes back to FILL afterwards for the text.
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);

                        if (bitmapCanvas != null) {
                            bitmapCanvas.drawPath(path, paint);
                        }

                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(tagTextColor);

                        float baseline = ((paint.getFontMetrics().bottom - paint.getFontMetrics().top) / 2) - paint.getFontMetrics().bottom;

                        if (bitmapCanvas != null) {
                            // The text baseline is centred on tagBottom / 2, the middle of the
                            // box.
                            bitmapCanvas.drawText(content, tagLeft + SizeUtils.INSTANCE.getPx(6.0f), tagBottom / 2 + baseline, paint);
                        }
                    }
                }
            }

            if (canvas != null) {
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            }
        }
    }

    public final int getBottomCaptionCount() {
        return bottomCaptionCount;
    }

    public final void setBottomCaptionCount(int value) {
        bottomCaptionCount = value;
    }

    public final Function2<Integer, Integer, String> getGetBottomCaption() {
        return (Function2<Integer, Integer, String>) bottomCaptionFormatter;
    }

    public final void setGetBottomCaption(Function2<? super Integer, ? super Integer, String> value) {
        bottomCaptionFormatter = value;
    }

    public final Function1<Float, String> getGetLeftCaption() {
        return (Function1<Float, String>) leftCaptionFormatter;
    }

    public final void setGetLeftCaption(Function1<? super Float, String> value) {
        leftCaptionFormatter = value;
    }

    public final float getGroupMaxWidth() {
        return groupMaxWidth;
    }

    public final void setGroupMaxWidth(float value) {
        groupMaxWidth = value;
    }

    public final float getGroupWidth() {
        return groupWidth;
    }

    public final void setGroupWidth(float value) {
        groupWidth = value;
    }

    public final Function1<Integer, String> getSetShowTag() { return (Function1<Integer, String>) tagTextFormatter; }

    public final void setSetShowTag(Function1<? super Integer, String> value) { tagTextFormatter = value; }

    public final boolean getShowTag() { return showTag; }

    public final void setShowTag(boolean value) { showTag = value; }

    public final Integer getShowTagPosition() { return showTagPosition; }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Bitmap.createBitmap rejects non-positive sizes, so such a size returns early and keeps
        // any earlier bitmap.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bmp);
        bitmap = bmp;
    }

    /**
     * Label data: position is a value or index, and width is the pixel width of the text, given by
     * whoever builds the Caption.
     */
    public static final class Caption<T> {
        public T position;
        public String text;
        public float width;

        public Caption(T position, String text, float width) {
            this.position = position;
            this.text = text;
            this.width = width;
        }

        @Override
        public final int hashCode() {
            int result = position == null ? 0 : position.hashCode();
            result = result * 31 + text.hashCode();
            result = result * 31 + Float.floatToIntBits(width);
            return result;
        }

        @Override
        public final String toString() {
            return "Caption(position=" + position + ", text=" + text + ", width=" + width + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Caption)) return false;
            Caption<?> that = (Caption<?>) other;
            // areEqual on boxed floats uses Float.equals, which matches the floatToIntBits hash:
            // NaN equals NaN, and 0.0 differs from -0.0.
            if (!Intrinsics.areEqual(this.position, that.position)) return false;
            if (!Intrinsics.areEqual(this.text, that.text)) return false;
            if (!Intrinsics.areEqual((Object) this.width, (Object) that.width)) return false;
            return true;
        }
    }

    /**
     * Bar data; displayHeight is animation state and is left out of equals, hashCode and toString.
     */
    public static final class BarItem {
        public float value;
        public int color;
        public float displayHeight = 0.0f;

        public BarItem() {
            this(0.0f, 0);
        }

        public BarItem(float value, int color) {
            this.value = value;
            this.color = color;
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
            if (this == other) return true;
            if (!(other instanceof BarItem)) return false;
            BarItem that = (BarItem) other;
            if (!Intrinsics.areEqual((Object) this.value, (Object) that.value)) return false;
            if (this.color != that.color) return false;
            return true;
        }
    }
}

/*
 * Copies new bars into a BarChartView and recomputes what drawing needs. That is maxValue as the
 * scale, left captions at zero, half and full scale, and rows of bottom captions per bar, followed
 * by the vertical bounds of the chart and a slot width per bar. It reads view.width and
 * view.height, so the layout is only meaningful once the view has been measured. It finally either
 * calls animateBars(false) and starts the animator, or sets each bar's displayHeight to its full
 * absolute value and redraws.
 */
package chartanim;

import android.graphics.Paint;

import com.bravivan.chacha.mvvm.view.widget.chart.BarChartView;
import com.melvitix.tools.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Puts new bars into a bar chart once it is laid out: scale, captions and slot sizes, then the
 * bars grow in through the view's animator, or show at once.
 */
public final class BarChartAnimator implements Runnable {
    private final BarChartView view;
    private final List<BarChartView.BarItem> items;
    private final boolean animate;

    public BarChartAnimator(BarChartView view, List<BarChartView.BarItem> items, boolean animate) {
        this.view = view;
        this.items = items;
        this.animate = animate;
    }

    @Override
    public void run() {
        BarChartView v = view;
        v.items.clear();
        v.items.addAll(items);
        // The scale is the largest bar set by the caller, or the largest value; never 0.
        float max = v.getGroupMaxWidth();
        for (BarChartView.BarItem item : items) {
            max = Math.max(max, Math.abs(item.value));
        }
        // For example, all-zero bars with a group maximum of 0 give a scale of 1 instead of 0.
        v.maxValue = max > 0.0f ? max : 1.0f;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        v.leftCaptions.clear();
        float captionWidth = 0.0f;
        Function1<Float, String> left = v.getGetLeftCaption();
        if (left != null) {
            paint.setTextSize(v.leftCaptionTextSize);
            // For example, maxValue 200 asks for captions at 0, 100 and 200; a null caption is
            // skipped and adds no width.
            for (float position : new float[]{0.0f, v.maxValue / 2, v.maxValue}) {
                String text = left.invoke(position);
                if (text == null) continue;
                float width = paint.measureText(text);
                captionWidth = Math.max(captionWidth, width);
                v.leftCaptions.add(new BarChartView.Caption<>(position, text, width));
            }
        }
        // The plot starts 8dp to the right of the widest left caption, or at 0 when there are no
        // captions.
        v.originX = captionWidth > 0.0f ? captionWidth + SizeUtils.INSTANCE.getPx(8.0f) : 0.0f;

        v.bottomCaptions.clear();
        Function2<Integer, Integer, String> bottom = v.getGetBottomCaption();
        if (bottom != null) {
            paint.setTextSize(v.bottomCaptionTextSize);
            for (int row = 0; row < v.getBottomCaptionCount(); row++) {
                List<BarChartView.Caption<Integer>> captions = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    String text = bottom.invoke(i, row);
                    if (text == null) text = "";
                    captions.add(new BarChartView.Caption<>(i, text, paint.measureText(text)));
                }
                v.bottomCaptions.add(captions);
            }
        }

        v.chartTop = v.leftCaptionTextSize / 2;
        // Each bottom caption row takes its text size plus 8dp off the bottom; if 8dp is 24px, two
        // rows of 36px text take 120px.
        v.chartBottom = v.height - (SizeUtils.INSTANCE.getPx(8.0f) + v.bottomCaptionTextSize) * v.bottomCaptions.size();
        v.chartHeight = v.chartBottom - (v.getShowTag() ? v.tagTop : v.chartTop);
        // Each bar gets an equal share of the width to the right of originX; with no bars the slot
        // width is 0.
        v.slotWidth = items.isEmpty() ? 0.0f : (v.width - v.originX) / items.size();

        if (animate) {
            v.animateBars(false);
            v.animator.start();
        } else {
            for (BarChartView.BarItem item : items) {
                item.displayHeight = Math.abs(item.value);
            }
            v.invalidate();
        }
    }
}

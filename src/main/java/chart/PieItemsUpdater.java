package chart;

import com.bravivan.chacha.mvvm.view.widget.chart.PieChartView;

import java.util.List;

/**
 * Puts new items into a pie chart: each value becomes its share of 360 degrees, then the slices
 * grow in through the view's animator, or show at once.
 */
public final class PieItemsUpdater implements Runnable {
    private final PieChartView view;
    private final List<PieChartView.PieSlice> items;
    private final boolean animate;

    public PieItemsUpdater(PieChartView view, List<PieChartView.PieSlice> items, boolean animate) {
        this.view = view;
        this.items = items;
        this.animate = animate;
    }

    @Override
    public void run() {
        float total = 0.0f;
        for (PieChartView.PieSlice item : items) {
            total += item.value;
        }
        view.slices.clear();
        for (PieChartView.PieSlice item : items) {
            // Values 1 and 3 give 90 and 270 degrees. When the total is not positive every slice
            // gets 0, so nothing is divided by zero.
            PieChartView.PieSlice slice = new PieChartView.PieSlice(total > 0.0f ? item.value / total * 360.0f : 0.0f, item.color);
            // Order is copied over because the new slice is built from value and color only.
            slice.order = item.order;
            view.slices.add(slice);
        }
        if (animate) {
            view.animateSlices(false);
            view.animator.start();
        } else {
            view.animationProgress = 1.0f;
            view.animateSlices(true);
        }
    }
}

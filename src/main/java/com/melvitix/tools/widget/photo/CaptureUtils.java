/*
 * Computes a scale factor between two sizes by area: 0.5 when the source is smaller, else the
 * ratio reached by indent.
 */
package com.melvitix.tools.widget.photo;

import android.util.Size;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureUtils {

    public static final CaptureUtils INSTANCE = new CaptureUtils();

    private CaptureUtils() {
    }

    public static final float getScale(Size from, Size to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        int fromArea = from.getWidth() * from.getHeight();
        int toArea = to.getWidth() * to.getHeight();
        // Example: for areas 100 and 30, indent recurses on midpoint 65, then 47.5 halves to
        // 23.75, so the scale is 0.2375; equal areas give 0.5.
        return (fromArea < toArea ? fromArea / 2.0F : indent(fromArea, toArea)) / fromArea;
    }

    // 反复取中点并减半，直到结果不大于目标值
    private static final float indent(float value, float limit) {
        float middle = (value - limit) / ((float) 2) + limit;
        float half = middle / ((float) 2);
        if (half > limit) {
            return indent(middle, limit);
        }
        return half;
    }
}

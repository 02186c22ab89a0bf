/*
 * Converts between dp and pixels with the system-wide display metrics, not those of any activity;
 * the int overloads widen to float.
 */
package com.melvitix.tools.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public final class SizeUtils {
  public static final SizeUtils INSTANCE = new SizeUtils();

  private SizeUtils() {
  }

  public static final float getPx(float value) {
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 16 at density 2.75 gives 44px.
    return TypedValue.applyDimension(1, value, Resources.getSystem().getDisplayMetrics());
  }

  public static final float getDp(float value) {
    return value / Resources.getSystem().getDisplayMetrics().density;
  }

  public static final float getPx(int value) {
    return getPx((float) value);
  }

  public static final float getDp(int value) {
    return getDp((float) value);
  }
}

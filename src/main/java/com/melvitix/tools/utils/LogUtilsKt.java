/*
 * Writes debug-level Logcat lines, each prefixed with the caller location from LogUtils, under
 * either a given label or the shared default tag.
 */
package com.melvitix.tools.utils;

import android.util.Log;

/** 调试输出(启用方便定位) */
public final class LogUtilsKt {
  public static final int log(String label, String str) {
    return Log.d(String.valueOf(label), LogUtils.INSTANCE.getLineIndicator() + ": " + str);
  }

  public static final int log(String str) {
    String tag = LogUtils.INSTANCE.getTAG();
    return log(tag, str);
  }
}

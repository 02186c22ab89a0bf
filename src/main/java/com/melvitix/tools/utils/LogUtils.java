/*
 * Keeps a settable default log tag and builds a caller location string from the stack for the
 * messages that LogUtilsKt writes.
 */
package com.melvitix.tools.utils;

import kotlin.jvm.internal.Intrinsics;

public final class LogUtils {
  public static final LogUtils INSTANCE = new LogUtils();
  private static String TAG = "LogUtils";

  private LogUtils() {
  }

  public final String getTAG() {
    return TAG;
  }

  public final void setTAG(String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    TAG = str;
  }

  /** 线索 */
  public final String getLineIndicator() {
    StackTraceElement[] stackTrace = new Exception().getStackTrace();
    Intrinsics.checkNotNullExpressionValue(stackTrace, "Exception().stackTrace");
    // Index 3 skips this method and the two frames above it, so a call through
    // LogUtilsKt.log(String) yields that method's caller, e.g. "(Main.kt:42).onCreate"; a stack
    // with fewer than four frames gives an empty string.
    StackTraceElement stackTraceElement = 3 <= stackTrace.length - 1 ? stackTrace[3] : null;
    String result = "";
    if (stackTraceElement != null) {
      String str =
          "(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber()
              + ")." + stackTraceElement.getMethodName();
      if (str != null) {
        result = str;
      }
    }
    return result;
  }
}

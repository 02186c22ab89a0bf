/*
 * Gives the WebView in a secondary process its own data directory by suffixing it with the process
 * name.
 */
package com.melvitix.tools.utils;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/** WebView相关 */
public final class WebUtils {
  public static final WebUtils INSTANCE = new WebUtils();

  private WebUtils() {
  }

  public final Unit setDataDirectorySuffix(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    String processName = AppUtils.INSTANCE.getProcessName(context);
    // An unknown process name yields null instead of Unit.
    if (processName == null) {
      return null;
    }
    // Runs only on API 28 and later, and only outside the main process, whose name equals the
    // package name; it must come before any WebView use in that process.
    if (Build.VERSION.SDK_INT >= 28 && !Intrinsics.areEqual(context.getPackageName(), processName)) {
      WebView.setDataDirectorySuffix(processName);
    }
    return Unit.INSTANCE;
  }
}

/*
 * Asks the system whether the app behind a context holds a single permission, or holds every
 * permission in an array.
 */
package com.melvitix.tools.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/** 权限相关 */
public final class PermissionUtils {
  public static final PermissionUtils INSTANCE = new PermissionUtils();

  private PermissionUtils() {
  }

  public final boolean checkPermission(Context context, String permission) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    Intrinsics.checkNotNullParameter(permission, "permission");
    // 0 is PackageManager.PERMISSION_GRANTED; a denied permission returns -1.
    return ContextCompat.checkSelfPermission(context, permission) == 0;
  }

  public final boolean checkPermissions(Context context, String[] permissions) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    Intrinsics.checkNotNullParameter(permissions, "permissions");
    // Stops at the first permission not granted; an empty array gives true.
    for (String str : permissions) {
      if (!INSTANCE.checkPermission(context, str)) {
        return false;
      }
    }
    return true;
  }
}

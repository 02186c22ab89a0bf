/*
 * Static lookups of build, locale and per-app identifiers from the platform, plus a generator of
 * random 32-character IDs. Three Build values are copied into public fields when the class loads;
 * the getters read Build afresh on each call instead.
 */
package com.melvitix.tools.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import kotlin.text.StringsKt;

import com.melvitix.tools.R;

import java.util.Locale;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/** 系统相关 */
public final class SystemUtils {
  public static final SystemUtils INSTANCE = new SystemUtils();
  public static final String brand = Build.BRAND, model = Build.MODEL, release = Build.VERSION.RELEASE;

  private SystemUtils() {
  }

  public static final String getBrand() {
    String str = Build.BRAND;
    // Kotlin's null check throws NullPointerException if the Build field is null; the other Build
    // getters do the same.
    Intrinsics.checkNotNullExpressionValue(str, "BRAND");
    return str;
  }

  public static final String getModel() {
    String str = Build.MODEL;
    Intrinsics.checkNotNullExpressionValue(str, "MODEL");
    return str;
  }

  public static final String getRelease() {
    String str = Build.VERSION.RELEASE;
    Intrinsics.checkNotNullExpressionValue(str, "RELEASE");
    return str;
  }

  public static final String getSystemLanguage() {
    // This is only the language code, e.g. "zh" for a zh_CN default, with no region.
    String language = Locale.getDefault().getLanguage();
    Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
    return language;
  }

  public static final Locale[] getSystemLanguageList() {
    // Returns every locale the runtime supports, not the languages the user has chosen.
    Locale[] availableLocales = Locale.getAvailableLocales();
    Intrinsics.checkNotNullExpressionValue(availableLocales, "getAvailableLocales()");
    return availableLocales;
  }

  public static final String getUUID32() {
    String uuid = UUID.randomUUID().toString();
    Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
    // A 36-character UUID loses its four hyphens, leaving 32 hex characters.
    return StringsKt.replace(uuid, "-", "", false);
  }

  public static final String getChannel(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    String string = context.getResources().getString(R.string.channel);
    Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.channel)");
    return string;
  }

  public static final String getAndroidId(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    ContentResolver contentResolver = context.getContentResolver();
    // Reads the android_id key through Settings.System; a null result fails the following check
    // with NullPointerException.
    String string = Settings.System.getString(contentResolver, "android_id");
    Intrinsics.checkNotNullExpressionValue(string, "getString(context.conten…ttings.Secure.ANDROID_ID)");
    return string;
  }
}

/*
 * Process-wide holder of two replaceable factories: one makes an OkHttpClient, and the other
 * builds a Retrofit with scalar and Gson converters for a base URL and a client. Callers invoke
 * the client factory and pass its result, together with the URL, to the Retrofit factory. Nothing
 * here caches either result.
 */
package com.melvitix.tools.utils;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Retrofit工具类 */
public final class RetrofitUtils {
  public static final RetrofitUtils INSTANCE = new RetrofitUtils();
  private static Function0<? extends OkHttpClient> client = RetrofitUtils$client$1.INSTANCE;
  private static Function2<? super String, ? super OkHttpClient, Retrofit> retrofit = RetrofitUtils$retrofit$1.INSTANCE;

  private RetrofitUtils() {
  }

  public final Function0<OkHttpClient> getClient() {
    return (Function0<OkHttpClient>) client;
  }

  public final Function2<String, OkHttpClient, Retrofit> getRetrofit() {
    return (Function2<String, OkHttpClient, Retrofit>) retrofit;
  }

  /**
   * The setters swap a factory for every later caller in the process.
   */
  public final void setClient(Function0<? extends OkHttpClient> function0) {
    Intrinsics.checkNotNullParameter(function0, "<set-?>");
    client = function0;
  }

  public final void setRetrofit(Function2<? super String, ? super OkHttpClient, Retrofit> function2) {
    Intrinsics.checkNotNullParameter(function2, "<set-?>");
    retrofit = function2;
  }
}

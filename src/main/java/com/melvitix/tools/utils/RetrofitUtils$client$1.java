/*
 * Default client factory for RetrofitUtils: each invoke builds a new OkHttpClient with default
 * settings and adds no interceptors.
 */
package com.melvitix.tools.utils;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RetrofitUtils$client$1 extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
  public static final RetrofitUtils$client$1 INSTANCE = new RetrofitUtils$client$1();

  public RetrofitUtils$client$1() {
    super(0);
  }

  @Override
  public final OkHttpClient invoke() {
    return new OkHttpClient.Builder().build();
  }
}

package com.melvitix.tools.utils;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class RetrofitUtils$retrofit$1 extends Lambda<Retrofit> implements Function2<String, OkHttpClient, Retrofit> {
  public static final RetrofitUtils$retrofit$1 INSTANCE = new RetrofitUtils$retrofit$1();

  public RetrofitUtils$retrofit$1() {
    super(2);
  }

  @Override
  public final Retrofit invoke(String baseUrl, OkHttpClient client) {
    Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
    Intrinsics.checkNotNullParameter(client, "client");
    // The scalars converter is registered before Gson, so String and primitive bodies are not
    // parsed as JSON. Retrofit.Builder.baseUrl throws IllegalArgumentException unless the URL ends in /.
    return new Retrofit.Builder().client(client).baseUrl(baseUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(new Gson())).build();
  }
}

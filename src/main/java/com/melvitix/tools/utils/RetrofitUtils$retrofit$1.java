package com.melvitix.tools.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import p8.BuiltInConverters;
import p8.CompletableFutureCallAdapterFactory;
import p8.DefaultCallAdapterFactory;
import p8.OptionalConverterFactory;
import p8.Platform;
import p8.Retrofit;

import q8.GsonConverterFactory;

import r8.ScalarsConverterFactory;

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
    Platform platform = Platform.c;
    ArrayList arrayList = new ArrayList();
    ArrayList arrayList2 = new ArrayList();
    // HttpUrl.get throws IllegalArgumentException on a malformed URL before the null check is
    // reached.
    HttpUrl url = HttpUrl.get(baseUrl);
    Objects.requireNonNull(url, "baseUrl == null");
    List<String> listPathSegments = url.pathSegments();
    // Retrofit needs the base URL to end in a slash, which shows up as an empty last path segment.
    if (!"".equals(listPathSegments.get(listPathSegments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + url);
    }
    // The scalars converter is registered before Gson, so String and primitive bodies are not
    // parsed as JSON.
    arrayList.add(new ScalarsConverterFactory());
    Gson gson = new Gson();
    arrayList.add(new GsonConverterFactory(gson));
    Executor executorDefaultCallbackExecutor = platform.defaultCallbackExecutor();
    ArrayList arrayList3 = new ArrayList(arrayList2);
    DefaultCallAdapterFactory executorCallAdapterFactory = new DefaultCallAdapterFactory(executorDefaultCallbackExecutor);
    // The CompletableFuture adapter is added only when the platform flag is set; the executor
    // adapter is always present.
    arrayList3.addAll(platform.a ? Arrays.asList(CompletableFutureCallAdapterFactory.a, executorCallAdapterFactory) : Collections.singletonList(executorCallAdapterFactory));
    ArrayList arrayList4 = new ArrayList(arrayList.size() + 1 + (platform.a ? 1 : 0));
    // Built-in converters go first, user converters next, and the Optional converter last, only on
    // platforms that flag support for it.
    arrayList4.add(new BuiltInConverters());
    arrayList4.addAll(arrayList);
    arrayList4.addAll(platform.a ? Collections.singletonList(OptionalConverterFactory.a) : Collections.emptyList());
    return new Retrofit(client, url, Collections.unmodifiableList(arrayList4), Collections.unmodifiableList(arrayList3), executorDefaultCallbackExecutor);
  }
}

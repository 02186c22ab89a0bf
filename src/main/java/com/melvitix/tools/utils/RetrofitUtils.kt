/*
 * Builds Retrofit instances through createRetrofit, the only public entry point, which joins a
 * base URL with an OkHttpClient.
 */
package com.melvitix.tools.utils

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

private object RetrofitUtils {
    /**
     * Each call builds a new Retrofit. Retrofit rejects a baseUrl that does not end in /.
     */
    val retrofit = { baseUrl: String, client: OkHttpClient ->
        Retrofit.Builder()
            .run {
                this.client(client) //okhttp 部分
            }.run {
                baseUrl(baseUrl)
            }.run {
                // 先 Scalars 再 Gson：String 等基本类型的响应不按 JSON 解析
                addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
            }.build()
    }

    val client = {
        OkHttpClient.Builder()
            .build()
    }
}

fun createRetrofit(
    baseUrl: String,
    client: OkHttpClient = RetrofitUtils.client(),
) = RetrofitUtils.retrofit(baseUrl, client)

package com.melvitix.tools.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import retrofit2.Retrofit

/** 在 IO 线程调用 api，并以 Flow 发射其结果 */
suspend fun <T> flow(api: suspend () -> T) = kotlinx.coroutines.flow.flow { emit(api()) }.flowOn(Dispatchers.IO)

/**
 * Model 的基类：api 为该 Model 的 Retrofit 服务，请求发往 baseUrl
 */
abstract class BaseModel {

    companion object {
        /** 接口基地址：系统属性 chacha.api，未设置时为正式地址 */
        @JvmStatic
        val defaultBaseUrl: String
            get() = System.getProperty("chacha.api", "https://api.ledger.example/")
    }

    abstract val api: Any?

    open val baseUrl: String
        get() = defaultBaseUrl

    fun createRetrofit(): Retrofit = createRetrofit(baseUrl)

    /** baseUrl 为 null 时使用本 Model 的 baseUrl */
    fun createRetrofit(baseUrl: String?): Retrofit = com.melvitix.tools.utils.createRetrofit(baseUrl ?: this.baseUrl)

    inline fun <reified T : Any> createRetrofit(): T = createRetrofit(baseUrl).create(T::class.javaObjectType)
}

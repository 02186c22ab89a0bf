/*
 * Subclasses give baseUrl; create builds the service interface T against it.
 */
package com.melvitix.tools.base

import com.melvitix.tools.utils.createRetrofit

abstract class BaseAPI {

    inline fun <reified T> create(): T {
        return createRetrofit(baseUrl).create(T::class.java)
    }

    abstract val baseUrl: String

}

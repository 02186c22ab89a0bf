/*
 * Wraps one private SharedPreferences file named after the package. init must run before any other
 * call, because the lateinit field is unset until then. put stores the primitive types natively
 * and any other object as a JSON string. get reads the raw stored value back: it returns it
 * directly when it already is a T, and otherwise parses its string form with Gson, falling back to
 * default.
 */
package com.melvitix.tools.utils

import android.content.Context
import android.content.SharedPreferences
import com.melvitix.tools.base.BaseExtension.asJson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * SharedPreferences 工具类：基本类型按原类型存，其余对象存为 JSON 字符串
 */
object SharedPreferencesUtils {

    lateinit var sharedPreferences: SharedPreferences

    fun init(context: Context) {
        // Uses the application context, so the preferences object does not keep an activity
        // reachable.
        sharedPreferences = context.applicationContext.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    /** 保存；值为 null 时删除该键 */
    fun put(key: String, value: Any?) {
        // Committed with apply, which writes to disk asynchronously. The new value is visible to
        // reads right away.
        sharedPreferences.edit().apply {
            when (value) {
                // A null value removes the key, so a later get returns its default.
                null -> remove(key)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is String -> putString(key, value)
                else -> putString(key, value.asJson())
            }
        }.apply()
    }

    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    @JvmOverloads
    fun getInt(key: String, default: Int = 0) = sharedPreferences.getInt(key, default)

    @JvmOverloads
    fun getLong(key: String, default: Long = 0L) = sharedPreferences.getLong(key, default)

    @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false) = sharedPreferences.getBoolean(key, default)

    @JvmOverloads
    fun getString(key: String, default: String? = null): String? = sharedPreferences.getString(key, default)

    /** 取出保存的值；对象从 JSON 还原，没有该键时返回 default */
    inline fun <reified T> get(key: String, default: T): T {
        // all returns every entry. A missing key returns default without any parsing.
        val value = sharedPreferences.all[key] ?: return default
        // Because T is reified, this check runs at runtime. For example, an Int stored by put and
        // read with get(key, 0) returns directly.
        if (value is T) return value
        return try {
            // A stored value that is not a T is parsed from its toString, typically the JSON that
            // put wrote for an object. Both a parse exception and a null result give default.
            Gson().fromJson<T>(value.toString(), object : TypeToken<T>() {}.type) ?: default
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }
}

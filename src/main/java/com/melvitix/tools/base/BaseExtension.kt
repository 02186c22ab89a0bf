/*
 * Collects helpers in both plain-function and extension forms, where each extension just forwards
 * to the plain function. Colours and preferences go through the application context and
 * SharedPreferencesUtils, so BaseApplication.onCreate must have run first. The JSON helpers use a
 * fresh Gson on each call and turn any exception into a printed stack trace and null.
 */
package com.melvitix.tools.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.BaseApplication
import com.melvitix.tools.utils.SharedPreferencesUtils

/**
 * 常用扩展函数
 */
object BaseExtension {

    /** 取颜色资源的颜色值 */
    fun getColor(id: Int): Int = ContextCompat.getColor(BaseApplication.context, id)

    /**
     * The JvmName is needed because this extension and getColor(id) would both compile to
     * getColor(int); the same applies to the other renamed forwarders below.
     */
    @JvmName("getColorOf")
    fun Int.getColor(): Int = getColor(this)

    val Int.color: Int
        @JvmName("colorOf") get() = getColor(this)

    /** 转成 JSON 字符串，失败时为 null */
    fun asJson(any: Any?): String? = try {
        Gson().toJson(any)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    @JvmName("toJson")
    fun Any?.asJson(): String? = asJson(this)

    /** 转成 JSON 对象，不是对象或失败时为 null */
    fun Any?.asJsonObject(): JsonObject? = try {
        // A primitive, string or array tree is not a JSON object and yields null.
        Gson().toJsonTree(this).takeIf { it.isJsonObject }?.asJsonObject
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** JSON 字符串转成对象，失败时为 null */
    inline fun <reified T> String?.asEntity(): T? = try {
        // The anonymous TypeToken keeps the reified type's generic arguments, so a List<Foo>
        // target parses into Foo elements instead of maps.
        Gson().fromJson<T>(this, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** 从 SharedPreferences 读出以 JSON 保存的值，没有或解析失败时为 null */
    inline fun <reified T> get(key: String): T? {
        // A missing key returns null before any parsing; the value must have been stored as a JSON
        // string.
        val json = SharedPreferencesUtils.sharedPreferences.getString(key, null) ?: return null
        return try {
            Gson().fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** 复制文字到剪贴板 */
    fun copyToClipboard(context: Context, text: CharSequence?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    @JvmName("copyToClipboardFrom")
    fun Context.copyToClipboard(text: CharSequence?) = copyToClipboard(this, text)

    /** TabLayout 与 ViewPager2 联动，config 设置每个 Tab */
    fun setupWithViewPager(tabLayout: TabLayout, viewPager: ViewPager2, config: (TabLayout.Tab, Int) -> Unit) {
        // config is called once for each tab as the mediator creates the tabs.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> config(tab, position) }.attach()
    }

    @JvmName("setupTabsWithViewPager")
    fun TabLayout.setupWithViewPager(viewPager: ViewPager2, config: (TabLayout.Tab, Int) -> Unit) =
        setupWithViewPager(this, viewPager, config)

    /** 取 Context 所属的 FragmentActivity */
    fun getFragmentActivity(context: Context?): FragmentActivity? {
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is FragmentActivity) return ctx
            // Walks the wrapper chain. For example, a ContextThemeWrapper around an activity
            // returns that activity, while a chain that ends in a non-activity context returns
            // null.
            ctx = ctx.baseContext
        }
        return null
    }

    @JvmName("fragmentActivityOf")
    fun Context?.getFragmentActivity(): FragmentActivity? = getFragmentActivity(this)
}

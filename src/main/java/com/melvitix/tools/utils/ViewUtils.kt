/*
 * Helpers for views: temporarily disabling a view against repeated clicks, capturing a laid-out
 * view as a bitmap, and showing or hiding the soft keyboard through InputMethodManager. Status bar
 * and navigation bar heights in pixels are also read, and paddingTopByStatusBar uses the status
 * bar height to make room under an immersive status bar.
 */
package com.melvitix.tools.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * View 工具类
 */
object ViewUtils {

    /** 点击后 time 毫秒内不可再点，防止重复点击 */
    @JvmOverloads
    fun delay(view: View?, time: Long = 500L) {
        view ?: return
        // A runnable posted to the view re-enables it after time ms, so with the default a click
        // locks the view for 500 ms.
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, time)
    }

    /**
     * Renamed on the JVM so it does not clash with delay(View, Long), which has the same
     * parameters.
     */
    @JvmName("delayView")
    fun View?.delay(time: Long = 500L) = delay(this, time)

    /** 把 View 当前的样子画成 Bitmap；尚未测量（宽或高为 0）时为 null */
    fun createBitmap(view: View): Bitmap? {
        // A view that has not been measured has zero size, and Bitmap.createBitmap rejects a zero
        // width or height.
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @JvmName("createBitmapOf")
    fun View.createBitmap(): Bitmap? = createBitmap(this)

    fun showKeyboard(view: View) {
        // Focus is requested first so the input method targets this view.
        view.requestFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard for the window this view's token belongs to.
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** 状态栏高度（像素） */
    fun getStatusBarHeight(context: Context): Int {
        // Looks up the framework dimension by name and gives 0 when it is not found.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** 底部导航栏高度（像素）：屏幕实际高度减去可用高度 */
    @Suppress("DEPRECATION")
    fun getBottomKeyboardHeight(activity: Activity): Int {
        val display = activity.windowManager.defaultDisplay
        val real = DisplayMetrics().also { display.getRealMetrics(it) }
        val usable = DisplayMetrics().also { display.getMetrics(it) }
        // Subtracts the usable display height from the real one and clamps the result at 0. For
        // example, real 2400 and usable 2280 give 120.
        return (real.heightPixels - usable.heightPixels).coerceAtLeast(0)
    }

    /** 顶部加上状态栏高度的内边距（沉浸式状态栏下使用） */
    fun paddingTopByStatusBar(view: View) {
        // Adds to the existing top padding, so each call adds the status bar height again.
        view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(view.context), view.paddingRight, view.paddingBottom)
    }
}

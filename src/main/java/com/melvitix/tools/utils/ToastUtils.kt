/*
 * Shows toasts from any thread by re-posting to the main looper. Each new Toast passes through the
 * replaceable onCustomize hook, whose return value is what gets shown.
 */
package com.melvitix.tools.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.melvitix.tools.BaseApplication

/**
 * Toast 工具：onCustomize 可在显示前替换或修饰 Toast（参数：Toast、时长、文字）
 */
object ToastUtils {

    var onCustomize: (Toast, Int, CharSequence) -> Toast = { toast, _, _ -> toast }

    fun toast(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        // Null or empty text shows nothing.
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-enters toast on the main thread with the same arguments, so the checks run again
            // there.
            Handler(Looper.getMainLooper()).post { toast(text, duration) }
            return
        }
        onCustomize(Toast.makeText(BaseApplication.context, text, duration), duration, text).show()
    }
}

/** 弹出 Toast */
fun toast(text: CharSequence?) = ToastUtils.toast(text)

@JvmName("toastText")
fun CharSequence?.toast() = ToastUtils.toast(this)

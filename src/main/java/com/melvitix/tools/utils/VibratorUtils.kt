/*
 * Vibrates once for a given duration through the application context. It uses VibrationEffect on
 * Android O and later and the older call below that.
 */
package com.melvitix.tools.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.melvitix.tools.BaseApplication

/**
 * 震动工具类
 */
object VibratorUtils {

    /** 震动 milliseconds 毫秒 */
    @Suppress("DEPRECATION")
    fun vibrate(milliseconds: Long) {
        // Returns without vibrating when the service is not a Vibrator.
        val vibrator = BaseApplication.context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(milliseconds)
        }
    }
}

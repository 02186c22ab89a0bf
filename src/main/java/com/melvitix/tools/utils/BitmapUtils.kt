/*
 * Blurs a bitmap on plain int pixel arrays. Three rounds of a horizontal box blur followed by a
 * vertical one approximate a Gaussian. The two arrays swap roles inside each round, and a new
 * ARGB_8888 bitmap is built from the final pixels.
 */
package com.melvitix.tools.utils

import android.content.Context
import android.graphics.Bitmap

/**
 * 图片工具类
 */
object BitmapUtils {

    /**
     * 模糊：横竖各做三遍半径为 radius 像素的盒式模糊（近似高斯模糊），返回新图
     */
    fun blur(bitmap: Bitmap, context: Context, radius: Float): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // The radius is truncated and raised to at least 1, so the window is always at least 3
        // pixels wide. For example, radius 2.7 gives r = 2 and a 5-pixel window, and 0.5 gives r =
        // 1.
        val r = radius.toInt().coerceAtLeast(1)
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        repeat(3) {
            // The first call walks rows (step 1, next line at +width) into buffer. The second
            // walks columns (step width, next line at +1) back into pixels, so pixels holds the
            // result after each round.
            boxBlur(pixels, buffer, width, height, r, 1, width)
            boxBlur(buffer, pixels, height, width, r, width, 1)
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** 沿一个方向的盒式模糊：每行 length 个点，点距 step，行距 lineStep */
    private fun boxBlur(src: IntArray, dst: IntArray, length: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        val size = 2 * r + 1
        for (line in 0 until lines) {
            val base = line * lineStep
            var a = 0; var red = 0; var g = 0; var b = 0
            // Seeds the running sums with the window around index 0. Indices are clamped, so
            // border pixels repeat: with r = 2 at i = 0 it reads indices 0, 0, 0, 1, 2.
            for (i in -r..r) {
                val p = src[base + i.coerceIn(0, length - 1) * step]
                // Alpha uses ushr so the top byte stays unsigned. The other channels shift and
                // mask with 0xff.
                a += p ushr 24; red += p shr 16 and 0xff; g += p shr 8 and 0xff; b += p and 0xff
            }
            for (i in 0 until length) {
                // Each channel is divided by the window size with integer truncation. Every sum
                // covers size values of at most 255, so the results stay within 0..255.
                dst[base + i * step] = (a / size shl 24) or (red / size shl 16) or (g / size shl 8) or (b / size)
                // Slides the window from i to i + 1 by dropping index i - r and adding index i + r
                // + 1, both clamped. Each line therefore costs O(length) whatever r is.
                val out = src[base + (i - r).coerceIn(0, length - 1) * step]
                val inP = src[base + (i + r + 1).coerceIn(0, length - 1) * step]
                a += (inP ushr 24) - (out ushr 24)
                red += (inP shr 16 and 0xff) - (out shr 16 and 0xff)
                g += (inP shr 8 and 0xff) - (out shr 8 and 0xff)
                b += (inP and 0xff) - (out and 0xff)
            }
        }
    }
}

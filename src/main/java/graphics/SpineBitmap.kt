/*
 * Clears the renderer's bitmap, draws every bone onto it in list order, and returns that same
 * bitmap.
 */
package graphics

import android.graphics.Bitmap
import android.graphics.Color
import app.spine.SpineRenderer

/**
 * 把当前帧的所有骨骼画进渲染器的位图并返回该位图（用于分享图）
 */
fun SpineRenderer.toBitmap(): Bitmap {
    bitmap.eraseColor(Color.TRANSPARENT)
    bones.toList().forEach { it.draw(this) }
    return bitmap
}

package com.bravivan.chacha.mvvm.view.widget

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.bravivan.chacha.R

/**
 * Key backgrounds of the bookkeeping keyboard: a rounded face over a rounded shadow layer.
 */
object AlphaScaleUtils {

    /**
     * Builds the background of [view]: corners of [radius] px, a shadow [shadowRadius] px wide
     * showing [shadowDy] px below the face. [bgType] 1 is the primary-coloured key (finish), 0 a
     * white key.
     */
    fun createRoundRectDrawable(view: View, radius: Float, shadowRadius: Int, shadowDy: Int, bgType: Int): Drawable {
        val shadow = GradientDrawable().apply {
            cornerRadius = radius
            // The shadow is black at alpha 0x1A, which is 26 of 255 or about 10%.
            setColor(Color.argb(0x1A, 0, 0, 0))
        }
        val face = GradientDrawable().apply {
            cornerRadius = radius
            setColor(if (bgType == 1) ContextCompat.getColor(view.context, R.color.colorPrimary) else Color.WHITE)
        }
        return LayerDrawable(arrayOf(shadow, face)).apply {
            // For example, with shadowRadius 2 and shadowDy 4 on a view 100 px tall, the shadow
            // covers y 4 to 100 and the face covers y 2 to 94, so the shadow shows below the face.
            setLayerInset(0, 0, shadowDy, 0, 0)
            setLayerInset(1, shadowRadius, shadowRadius, shadowRadius, shadowDy + shadowRadius)
        }
    }
}

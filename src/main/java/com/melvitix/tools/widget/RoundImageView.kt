/*
 * Clips an ImageView's drawing to a circle or a rounded rectangle and can stroke a border along
 * that shape. Attributes are read once in init into the shape, radius and border fields. onDraw
 * rebuilds the clip path from the current size on every frame, draws the image inside it, restores
 * the canvas, then draws the border on top without clipping. After construction, only the border
 * color can be changed.
 */
package com.melvitix.tools.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.melvitix.tools.R

/**
 * 圆角（或圆形）图片，可带边框。属性：riv_radius（四角统一）、riv_radius_top_left 等（单角，优先）、
 * riv_is_circle、riv_border_width、riv_border_color
 */
open class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var isCircle = false
    private var borderWidth = 0f
    private var borderColor = Color.TRANSPARENT

    /** 左上、右上、右下、左下 */
    private val radii = FloatArray(4)

    private val clipPath = Path()
    private val rect = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0)
        isCircle = typedArray.getBoolean(R.styleable.RoundImageView_riv_is_circle, false)
        borderWidth = typedArray.getDimension(R.styleable.RoundImageView_riv_border_width, 0f)
        borderColor = typedArray.getColor(R.styleable.RoundImageView_riv_border_color, Color.TRANSPARENT)
        val radius = typedArray.getDimension(R.styleable.RoundImageView_riv_radius, 0f)
        // Each corner falls back to riv_radius when its own attribute is absent. For example,
        // riv_radius 8dp with riv_radius_top_left 0 rounds every corner except the top-left.
        radii[0] = typedArray.getDimension(R.styleable.RoundImageView_riv_radius_top_left, radius)
        radii[1] = typedArray.getDimension(R.styleable.RoundImageView_riv_radius_top_right, radius)
        radii[2] = typedArray.getDimension(R.styleable.RoundImageView_riv_radius_bottom_right, radius)
        radii[3] = typedArray.getDimension(R.styleable.RoundImageView_riv_radius_bottom_left, radius)
        // recycle returns the TypedArray to the system, so it must not be read after this line.
        typedArray.recycle()
    }

    fun setBorderColor(color: Int) {
        borderColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        if (isCircle) {
            // The circle uses the shorter side: a 200x100 view gets a radius-50 circle centred at
            // (100, 50), and the parts outside it are cut off.
            clipPath.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        } else {
            // addRoundRect takes an x and a y radius for each corner, in the order top-left,
            // top-right, bottom-right, bottom-left, so each radius appears twice.
            clipPath.addRoundRect(rect, floatArrayOf(radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]), Path.Direction.CW)
        }
        // Saving and restoring around the image limits the clip to the image, so the border drawn
        // afterwards is not clipped.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
        if (borderWidth > 0) {
            borderPaint.strokeWidth = borderWidth
            borderPaint.color = borderColor
            // A stroke is centred on its path, so the shape is pulled in by half the border width
            // to keep the whole border inside the view. For example, a 4 px border moves the
            // circle's radius in by 2.
            val half = borderWidth / 2
            if (isCircle) {
                canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f - half, borderPaint)
            } else {
                // Mutates rect, which is safe because onDraw resets it at the start of the next
                // frame.
                rect.inset(half, half)
                val path = Path().apply {
                    addRoundRect(rect, floatArrayOf(radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]), Path.Direction.CW)
                }
                canvas.drawPath(path, borderPaint)
            }
        }
    }
}

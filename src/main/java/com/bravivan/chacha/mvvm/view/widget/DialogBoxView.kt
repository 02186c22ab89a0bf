/*
 * A custom text view that draws a rounded speech bubble with a small downward pointer behind its
 * text and uses it to show short tips with pop-in animations. Tips queued through setSpecialTips
 * are shown first and stay visible; they use an accent fill, a background bitmap clipped to the
 * bubble, white text and a bell icon. Otherwise the view cycles through a fixed list of stock
 * tips, each of which hides again after two seconds. Every call to restartTips cancels the running
 * coroutine and launches a new one on the main thread. That coroutine sets tipsVisible, which
 * picks the styling branch that draw uses.
 */
package com.bravivan.chacha.mvvm.view.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Typeface
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.melvitix.tools.utils.SizeUtils
import com.bravivan.chacha.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DialogBoxView(context: Context) : AppCompatTextView(context) {

    private val textColor by lazy { ContextCompat.getColor(context, R.color.text_color) }
    private val bubbleFillColor by lazy { ContextCompat.getColor(context, R.color.fill) }
    private val strokeColor by lazy { ContextCompat.getColor(context, R.color.bg) }
    private val accentFillColor by lazy { ContextCompat.getColor(context, R.color.accent_fill) }
    private val backgroundBitmap by lazy {
        BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_pixi_bg
        )
    }
    private val bellBitmap by lazy {
        BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_notice
        )
    }

    /**
     * The bubble is inset from the view edges by these amounts, and init adds them to the padding
     * so the text sits inside the bubble.
     */
    private val bodyInsetX = SizeUtils.getPx(13f)
    private val bodyInsetY = SizeUtils.getPx(16f)
    private val bellSize = SizeUtils.getPx(36f)
    private val backgroundWidth = SizeUtils.getPx(206f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bubblePath = Path()
    private val matrix = Matrix()

    /**
     * Index of the next stock tip in tipTexts; it wraps back to 0 after the last entry.
     */
    private var tipIndex = 0
    /**
     * 1 selects the special-tip styling in draw and 0 the stock styling; it starts at 1, so the
     * view has the special look until a job sets it.
     */
    private var tipsVisible = 1

    /**
     * The view starts fully transparent until a tip job animates alpha to 1.
     */
    init {
        alpha = 0f
        val padding = SizeUtils.getPx(12f)
        setPadding(
            (padding + bodyInsetX).toInt(),
            (padding + bodyInsetY).toInt(),
            (padding + bodyInsetX).toInt(),
            SizeUtils.getPx(20f).toInt(),
        )
        // With a stroke 1.5 px wide, half of it is 0.75 px, which matches strokePadding in draw,
        // so the outline stays inside the view.
        paint.strokeWidth = SizeUtils.getPx(1.5f)
        paint.strokeJoin = Paint.Join.ROUND
        setTypeface(null, Typeface.BOLD)
    }

    private val tipTexts = listOf(
        "点击 + 号开始记账吧~",
        "从记账开始攒钱大作战吧！",
        "可盐可甜，全靠装扮",
        "今天去哪个地图探险呢",
        "最近好像多了些小伙伴呢",
        "坚持记账，财富自由",
    )
    /**
     * A FIFO queue of special tips; each tip job takes at most one from the front.
     */
    private val pendingTips = ArrayList<String>()
    private var tipsJob: Job? = null

    /**
     * Any tips beyond the first wait for later restartTips calls, because each job shows only one.
     */
    fun setSpecialTips(tips: List<String>) {
        pendingTips.addAll(tips)
        restartTips()
    }

    /**
     * The view is reset to half scale and invisible, so the pop-in always grows from there.
     * Cancelling the old job also stops its pending delay and hide.
     */
    fun restartTips() {
        alpha = 0f
        scaleX = 0.5f
        scaleY = 0.5f
        tipsJob?.cancel()
        tipsJob = getTipsJob()
        tipsJob?.start()
    }

    override fun draw(canvas: Canvas?) {
        val centerX = width / 2f
        val radius = SizeUtils.getPx(10f)
        val strokePadding = SizeUtils.getPx(0.75f)
        val rail = SizeUtils.getPx(4f)
        val bottom = height - SizeUtils.getPx(8f)

        val topLeft = PointF(bodyInsetX + strokePadding, bodyInsetY + strokePadding)
        val bottomLeft = PointF(bodyInsetX + strokePadding, bottom - strokePadding)
        val topRight = PointF(width - strokePadding - bodyInsetX, bodyInsetY + strokePadding)
        val bottomRight = PointF(width - strokePadding - bodyInsetX, bottom - strokePadding)

        bubblePath.reset()
        // The path runs from top centre along the left side and the bottom, out to the pointer,
        // along the right side, and closes back across the top.
        bubblePath.moveTo(centerX, bodyInsetY + strokePadding)

        bubblePath.lineTo(topLeft.x + radius, topLeft.y)
        bubblePath.quadTo(topLeft.x, topLeft.y, topLeft.x, topLeft.y + radius)
        bubblePath.lineTo(bottomLeft.x, bottomLeft.y - radius)
        bubblePath.quadTo(bottomLeft.x, bottomLeft.y, bottomLeft.x + radius, bottomLeft.y)

        // The pointer base spans centerX − 4 px to centerX + 4 px, and its tip is at centerX + 4
        // px at the bottom of the view. This makes a right-angled tail with a vertical right edge.
        bubblePath.lineTo(centerX - rail, bottomLeft.y)
        bubblePath.lineTo(centerX + rail, height - strokePadding)
        bubblePath.lineTo(centerX + rail, bottomLeft.y)
        bubblePath.lineTo(bottomRight.x - radius, bottomRight.y)
        bubblePath.quadTo(bottomRight.x, bottomRight.y, bottomRight.x, bottomRight.y - radius)

        bubblePath.lineTo(topRight.x, topRight.y + radius)
        bubblePath.quadTo(topRight.x, topRight.y, topRight.x - radius, topRight.y)
        bubblePath.close()

        if (tipsVisible == 1) { // 特殊提示
            paint.color = accentFillColor
            paint.style = Paint.Style.FILL
            canvas?.drawPath(bubblePath, paint)

            // The scale uses only the width, so the bitmap is drawn 206 px wide from the view
            // origin. For example, a bitmap 412 px wide gets a scale of 0.5, and the clip then
            // trims it to the bubble.
            val scale = backgroundWidth / backgroundBitmap.width
            matrix.reset()
            matrix.postScale(scale, scale)
            canvas?.save()
            canvas?.clipPath(bubblePath)
            canvas?.drawBitmap(backgroundBitmap, matrix, paint)
            canvas?.restore()

            setTextColor(Color.WHITE)
        } else {
            paint.color = bubbleFillColor
            paint.style = Paint.Style.FILL
            canvas?.drawPath(bubblePath, paint)

            setTextColor(textColor)
        }

        // The outline is drawn after the fill so it sits on top.
        paint.color = strokeColor
        paint.style = Paint.Style.STROKE
        canvas?.drawPath(bubblePath, paint)

        // The text is drawn over the bubble, and the bell is drawn afterwards at the origin,
        // scaled to a 36 px square above the text.
        super.draw(canvas)

        if (tipsVisible == 1) { // 特殊提示
            matrix.reset()
            matrix.postScale(bellSize / bellBitmap.width, bellSize / bellBitmap.height)
            canvas?.drawBitmap(bellBitmap, matrix, paint)
        }
    }

    private fun getTipsJob(): Job = MainScope().launch {
        val specialTips = pendingTips.firstOrNull()
        if (specialTips != null) {
            tipsVisible = 1
            text = specialTips
            pendingTips.removeAt(0)
            animate()
                .alpha(1f).scaleX(1f).scaleY(1f)
                .setInterpolator(OvershootInterpolator())
                .setDuration(300)
                .start()
        } else {
            // Stock branch: for example, when tipIndex is 5 it shows the last tip and wraps
            // tipIndex to 0.
            tipsVisible = 0
            text = tipTexts[tipIndex]
            tipIndex++
            if (tipIndex >= tipTexts.size) {
                tipIndex = 0
            }
            // 动画显示
            animate()
                .alpha(1f).scaleX(1f).scaleY(1f)
                .setInterpolator(OvershootInterpolator())
                .setDuration(300)
                .start()
            // The delay can be cancelled, so a restartTips call during these 2000 ms skips the
            // hide below.
            delay(2000L)
            // 相反动画隐藏
            animate()
                .alpha(0f).scaleX(0.5f).scaleY(0.5f)
                .setInterpolator(AnticipateInterpolator())
                .setDuration(300)
                .start()
        }
    }
}

/*
 * Animates a photo between its thumbnail's on-screen bounds and a position that fits it inside
 * this view, drawing it over a black backdrop whose opacity follows the animation. open stores the
 * photo list and position in PhotoConst and downscales the bitmap. It then computes the end
 * transform (fit inside this view) and, from the view the GetViewListener returns, the start
 * transform, and runs a ValueAnimator whose update callback rebuilds the draw matrix and crop on
 * every frame. close reads PhotoConst (position, scale, translation, alpha) to begin from the
 * viewer's current state and animates back to the thumbnail. Drawing and touch capture happen only
 * while isRunning is true.
 */
package com.melvitix.tools.widget.photo

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventCode
import com.melvitix.tools.event.EventUtils

/**
 * Both constructors run init, so a view inflated from layout and one built in code get the same
 * black paint and self-reference.
 */
class PhotoOpenView : View {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * A new animator is built on every open or close call; these fields only hold the latest
     * instance.
     */
    private var vaOpen: ValueAnimator? = null
    private var vaClose: ValueAnimator? = null
    /**
     * Downscaled photo from scale(); every crop made by initBitmap is cut from it.
     */
    private var bitmap: Bitmap? = null
    /**
     * What onDraw paints: a centred crop of bitmap for CENTER_CROP, or bitmap itself for
     * FIT_CENTER.
     */
    private var canvasBitmap: Bitmap? = null
    // The bitmap canvasBitmap was cut from; a crop covering all of it is that bitmap itself.
    private var canvasSource: Bitmap? = null
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Gates both drawing and touch capture; set in the animators' start callbacks, cleared on
     * cancel, at the end of close's animation, or by end().
     */
    private var isRunning = false

    /**
     * 起始值
     */
    private var startS = 0f
    private var startX = 0f
    private var startY = 0f
    private var startW = 0
    private var startH = 0

    /**
     * 终止值
     */
    private var endS = 0f
    private var endX = 0f
    private var endY = 0f
    private var endW = 0
    private var endH = 0

    /**
     * 当前值
     */
    private var currentS = 0f
    private var currentX = 0f
    private var currentY = 0f
    private var currentW = 0
    private var currentH = 0

    private var bAlpha = 0f // 背景透明度
    private var bRadius = 0f // 圆角
    /**
     * Corner radius passed to open; animated between this value and 0 into bRadius.
     */
    private var radius = 0f

    /**
     * Lets the open animator's anonymous listener hand this view to Photo2Activity.startActivity.
     */
    private lateinit var photoOpenView: PhotoOpenView

    private val mMatrix = Matrix()

    /**
     * 获取原视图
     */
    var getViewListener: GetViewListener? = null
    /**
     * Thumbnail view returned by getViewListener for the current position; its screen bounds
     * supply the start values, and when it is null no animation is built.
     */
    private var view: View? = null

    /**
     * 动画运行时间
     */
    var duration = 300L

    /**
     * 裁剪方式
     */
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP


    private fun init() {
        photoOpenView = this
        paint.color = Color.BLACK
    }

    /**
     * Derives the start values from the thumbnail's screen position and size. endW and endH must
     * already hold the bitmap size, because startS and the FIT_CENTER sizes divide by them. Scale
     * types other than CENTER_CROP and FIT_CENTER leave the previous start values untouched.
     */
    private fun getLocationOnScreen(imageScale: Float) {
        view?.also {
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            val viewScale = it.width * 1f / it.height
            when (scaleType) {
                ImageView.ScaleType.CENTER_CROP -> {
                    startX = location[0].toFloat()
                    startY = location[1].toFloat()
                    startW = it.width
                    startH = it.height
                    // The image is scaled to cover the thumbnail: a 200x100 view (aspect 2) with a
                    // 1000x1000 image (aspect 1) takes the width branch, so startS = 200 / 1000 =
                    // 0.2 and the 200x200 result overflows vertically, to be cropped by
                    // initBitmap.
                    startS = if (imageScale < viewScale) startW * 1f / endW else startH * 1f / endH
                }
                ImageView.ScaleType.FIT_CENTER -> {
                    // A wider image fits the width and is centred vertically: for a 200x200 view
                    // and a 1000x500 image, scale = 0.2, startH = 100 and startY = top + 50.
                    if (imageScale > viewScale) {
                        val scale = it.width * 1f / endW
                        startW = it.width
                        startH = (endH * scale).toInt()
                        startX = location[0].toFloat()
                        startY = location[1] + (it.height - startH) / 2f
                        startS = startW * 1f / endW
                    } else {
                        val scale = it.height * 1f / endH
                        startW = (endW * scale).toInt()
                        startH = it.height
                        startX = location[0] + (it.width - startW) / 2f
                        startY = location[1].toFloat()
                        startS = startH * 1f / endH
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * scale is the target width/height aspect; the animators pass currentW / currentH, which moves
     * from the thumbnail's aspect to the bitmap's own.
     */
    private fun initBitmap(scale: Float) {
        when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> bitmap?.also {
                val imageScale = endW * 1f / endH
                val oldBitmap = canvasBitmap
                val oldSource = canvasSource
                // An image narrower than the target keeps its full width and loses height. For
                // example, a 1000x1000 bitmap at target aspect 2 gives bHeight = 500, cut from y =
                // 250. Otherwise the width is cut the same way around the centre.
                if (imageScale < scale) {
                    val bHeight = endW / scale
                    canvasBitmap =
                        Bitmap.createBitmap(it, 0, ((endH - bHeight) / 2).toInt(), endW, bHeight.toInt())
                } else {
                    val bWidth = endH * scale
                    canvasBitmap =
                        Bitmap.createBitmap(it, ((endW - bWidth) / 2).toInt(), 0, bWidth.toInt(), endH)
                }
                canvasSource = it
                // The previous crop is recycled only when it is neither the bitmap now in use nor
                // the bitmap it was cut from, since createBitmap can hand back its source when the
                // crop covers all of it.
                if (oldBitmap !== it && oldBitmap !== oldSource) oldBitmap?.recycle()
            }
            ImageView.ScaleType.FIT_CENTER -> {
                // The whole bitmap is drawn, so no crop is created and nothing is recycled.
                canvasBitmap = bitmap
                canvasSource = bitmap
            }
            else -> {}
        }
    }

    /**
     * 压缩图片
     */
    private fun scale(bitmap: Bitmap?) = bitmap?.let {
        // Only a factor below 1 from CaptureUtils.getScale produces a new, filtered, smaller
        // bitmap; otherwise the photo's own bitmap is used as is.
        val scale =
            CaptureUtils.getScale(
                Size(it.width, it.height),
                Size(viewWidth, viewHeight)
            )
        if (scale < 1f) {
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            val newBitmap =
                Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
            newBitmap
        } else {
            bitmap
        }
    }

    /**
     * 关闭
     */
    fun close(onCloseCompletedListener: OnCloseCompletedListener) {
        // Relies on open (or the viewer) having filled PhotoConst; with no photos list nothing
        // animates, but the listener is still called.
        val photos = PhotoConst.photos
        val position = PhotoConst.position
        if (photos != null) {
            val bitmap = scale(photos[position].bitmap)
            var view: View? = null
            getViewListener?.also {
                view = it.getView(position)
            }
            this.view = view
            view?.also {
                bitmap?.also { bitmapA ->
                    this.bitmap = bitmapA
                    endW = bitmapA.width
                    endH = bitmapA.height
                    val scale = endW * 1f / endH
                    val viewScale = viewWidth * 1f / viewHeight
                    // Same fit as open, then shrunk by PhotoConst.scale around the view centre.
                    // For a 1080x1920 view, a 1000x500 image and a scale of 0.5: endS = 1.08, then
                    // 0.54, endX = (1080 - 540) / 2 = 270, and endY = (1920 - 270) / 2 = 825.
                    if (viewScale < scale) {
                        endS = viewWidth * 1f / endW
                        endX = (viewWidth - viewWidth * PhotoConst.scale) / 2
                        endY = (viewHeight - endH * endS * PhotoConst.scale) / 2
                    } else {
                        endS = viewHeight * 1f / endH
                        endX = (viewWidth - endW * endS * PhotoConst.scale) / 2
                        endY = (viewHeight - viewHeight * PhotoConst.scale) / 2
                    }
                    // Multiplied in only after endX and endY are computed, because those formulas
                    // already include PhotoConst.scale separately.
                    endS *= PhotoConst.scale
                    endX += PhotoConst.translationX
                    endY += PhotoConst.translationY
                    getLocationOnScreen(scale)
                    bAlpha = PhotoConst.alpha
                    currentS = endS
                    currentX = endX
                    currentY = endY
                    currentW = endW
                    currentH = endH
                    // The matrix and crop are set to the end state and drawn once before the
                    // animator starts, so the first frame matches the viewer's current state.
                    mMatrix.reset()
                    mMatrix.postScale(currentS, currentS)
                    mMatrix.postTranslate(currentX, currentY)
                    initBitmap(currentW * 1f / currentH)
                    invalidate()
                    vaClose = ValueAnimator()
                    vaClose?.duration = duration
                    vaClose?.interpolator = DecelerateInterpolator()
                    // The holders run from the end values back to the start values, fading the
                    // backdrop from the viewer's alpha to 0.
                    val startS =
                        PropertyValuesHolder.ofFloat(PROPERTY_SCALE, endS, this.startS)
                    val startX =
                        PropertyValuesHolder.ofFloat(PROPERTY_TRANX, endX, this.startX)
                    val startY =
                        PropertyValuesHolder.ofFloat(PROPERTY_TRANY, endY, this.startY)
                    val startW =
                        PropertyValuesHolder.ofInt(PROPERTY_WIDTH, endW, this.startW)
                    val startH =
                        PropertyValuesHolder.ofInt(PROPERTY_HEIGHT, endH, this.startH)
                    val startP =
                        PropertyValuesHolder.ofFloat(PROPERTY_ALPHA, bAlpha, 0f)
                    val startR =
                        PropertyValuesHolder.ofFloat(PROPERTY_RADIUS, 0f, radius)
                    vaClose?.setValues(
                        startS,
                        startX,
                        startY,
                        startW,
                        startH,
                        startP,
                        startR
                    )
                    vaClose?.addUpdateListener { closeAnimationUpdate(this, it) }
                    vaClose?.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            isRunning = true
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            isRunning = false
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            isRunning = false
                        }

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    vaClose?.start()
                }
            }
        }
        // Runs synchronously once the animator has started, or at once when no thumbnail or bitmap
        // exists, rather than from the animator's end callback.
        onCloseCompletedListener.completed()
    }

    /**
     * Hides the overlay: with isRunning false, onDraw paints nothing and touches pass through
     * again.
     */
    fun end() {
        isRunning = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isRunning) {
            // bAlpha 0.5 gives paint alpha 127; the paint is then reset to 255 so the photo itself
            // is drawn opaque.
            paint.alpha = (255 * bAlpha).toInt()
            canvas.drawRect(0f, 0f, viewWidth * 1f, viewHeight * 1f, paint)
            canvasBitmap?.also {
                paint.alpha = 255
                canvas.drawBitmap(it, mMatrix, paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // These sizes drive the end transform and the backdrop rectangle, so open and close need
        // the view to have been measured first.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Swallows every touch while an animation or its overlay is active.
        if (isRunning) return true
        return super.onTouchEvent(event)
    }

    fun open(photos: List<Photo2<Any>>, position: Int, getViewListener: GetViewListener, radius: Float) {
        this.radius = radius
        open(photos, position, getViewListener)
    }

    fun open(photos: List<Photo2<Any>>, position: Int, getViewListener: GetViewListener) {
        this.getViewListener = getViewListener
        open(photos, position)
    }

    fun open(photos: List<Photo2<Any>>, position: Int) {
        // 初始化
        PhotoConst.reset()
        // Written after reset so close can find the same list and position later.
        PhotoConst.photos = photos
        PhotoConst.position = position
        val bitmap = scale(photos[position].bitmap)
        var view: View? = null
        getViewListener?.also {
            view = it.getView(position)
        }
        this.view = view
        view?.also {
            bitmap?.also { bitmapA ->
                this.bitmap = bitmapA
                endW = bitmapA.width
                endH = bitmapA.height
                val scale = endW * 1f / endH
                val viewScale = viewWidth * 1f / viewHeight
                // For a 1080x1920 view and a 1000x500 image, viewScale 0.5625 < 2, so endS = 1.08,
                // endX = 0 and endY = (1920 - 540) / 2 = 690.
                if (viewScale < scale) {
                    endS = viewWidth * 1f / endW
                    endX = 0f
                    endY = (viewHeight - endH * endS) / 2
                } else {
                    endS = viewHeight * 1f / endH
                    endX = (viewWidth - endW * endS) / 2
                    endY = 0f
                }
                // Must follow the endW/endH assignments, which it divides by.
                getLocationOnScreen(scale)
                bAlpha = 0f
                vaOpen = ValueAnimator()
                vaOpen?.duration = duration
                vaOpen?.interpolator = DecelerateInterpolator()
                val startS =
                    PropertyValuesHolder.ofFloat(PROPERTY_SCALE, this.startS, endS)
                val startX =
                    PropertyValuesHolder.ofFloat(PROPERTY_TRANX, this.startX, endX)
                val startY =
                    PropertyValuesHolder.ofFloat(PROPERTY_TRANY, this.startY, endY)
                val startW =
                    PropertyValuesHolder.ofInt(PROPERTY_WIDTH, this.startW, endW)
                val startH =
                    PropertyValuesHolder.ofInt(PROPERTY_HEIGHT, this.startH, endH)
                val startP =
                    PropertyValuesHolder.ofFloat(
                        PROPERTY_ALPHA,
                        bAlpha,
                        1f
                    )
                val startR =
                    PropertyValuesHolder.ofFloat(PROPERTY_RADIUS, radius, 0f)
                vaOpen?.setValues(
                    startS,
                    startX,
                    startY,
                    startW,
                    startH,
                    startP,
                    startR
                )
                vaOpen?.addUpdateListener { openAnimationUpdate(this, it) }
                vaOpen?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // 当动画开始时，跳转到界面
                        Photo2Activity.startActivity(photoOpenView)
                        isRunning = true
                    }

                    // isRunning is not cleared here, so after opening the overlay keeps drawing
                    // and swallowing touches until end() is called.
                    override fun onAnimationEnd(animation: Animator) {
                        // 当动画结束时发送事件
                        EventUtils.post(BaseEvent<Any>(EventCode.PHOTO_OPEN_END))
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        isRunning = false
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                vaOpen?.start()
            }
        }
    }

    interface GetViewListener {
        fun getView(position: Int): View?
    }

    interface OnCloseCompletedListener {
        fun completed()
    }

    companion object {
        /**
         * Each name must match between the PropertyValuesHolder and getAnimatedValue; width and
         * height are animated as Int, the rest as Float, and the casts below depend on that.
         */
        private const val PROPERTY_SCALE = "scale"
        private const val PROPERTY_TRANX = "tranX"
        private const val PROPERTY_TRANY = "tranY"
        private const val PROPERTY_WIDTH = "width"
        private const val PROPERTY_HEIGHT = "height"
        private const val PROPERTY_ALPHA = "alpha"
        private const val PROPERTY_RADIUS = "radius"

        private fun openAnimationUpdate(view: PhotoOpenView, animator: ValueAnimator) {
            view.currentS = animator.getAnimatedValue(PROPERTY_SCALE) as Float
            view.currentX = animator.getAnimatedValue(PROPERTY_TRANX) as Float
            view.currentY = animator.getAnimatedValue(PROPERTY_TRANY) as Float
            view.currentW = animator.getAnimatedValue(PROPERTY_WIDTH) as Int
            view.currentH = animator.getAnimatedValue(PROPERTY_HEIGHT) as Int
            view.bAlpha = animator.getAnimatedValue(PROPERTY_ALPHA) as Float
            view.bRadius = animator.getAnimatedValue(PROPERTY_RADIUS) as Float
            // Copies the backdrop alpha into PhotoConst so close can start from the value left by
            // the last frame.
            PhotoConst.alpha = view.bAlpha
            // Scale is applied before translation, so currentX and currentY are plain pixel
            // offsets not affected by the scale.
            view.mMatrix.reset()
            view.mMatrix.postScale(view.currentS, view.currentS)
            view.mMatrix.postTranslate(view.currentX, view.currentY)
            // For CENTER_CROP this cuts a new crop every frame; initBitmap recycles the previous
            // one.
            view.initBitmap(view.currentW * 1f / view.currentH)
            view.invalidate()
        }

        private fun closeAnimationUpdate(view: PhotoOpenView, valueAnimator: ValueAnimator) {
            view.currentS = valueAnimator.getAnimatedValue(PROPERTY_SCALE) as Float
            view.currentX = valueAnimator.getAnimatedValue(PROPERTY_TRANX) as Float
            view.currentY = valueAnimator.getAnimatedValue(PROPERTY_TRANY) as Float
            view.currentW = valueAnimator.getAnimatedValue(PROPERTY_WIDTH) as Int
            view.currentH = valueAnimator.getAnimatedValue(PROPERTY_HEIGHT) as Int
            view.bAlpha = valueAnimator.getAnimatedValue(PROPERTY_ALPHA) as Float
            view.bRadius = valueAnimator.getAnimatedValue(PROPERTY_RADIUS) as Float
            // Keeps PhotoConst.alpha in step with the fading backdrop during close, as
            // openAnimationUpdate does during open.
            PhotoConst.alpha = view.bAlpha
            view.mMatrix.reset()
            view.mMatrix.postScale(view.currentS, view.currentS)
            view.mMatrix.postTranslate(view.currentX, view.currentY)
            view.initBitmap(view.currentW * 1f / view.currentH)
            view.invalidate()
        }
    }
}

/*
 * An ImageView that fits its image inside the view, then lets the user pan by dragging or
 * flinging, zoom by pinching and toggle zoom with a double tap. dispatchTouchEvent passes every
 * event to a gesture detector and a scale detector. Their callbacks and two value animators change
 * the shared state scaleFactor, translateX and translateY. Each change goes through preInvalidate,
 * which clamps the translation to the bounds from initBorder and rebuilds the image matrix.
 * onMeasure must first compute the base fit from the image size, and a new drawable resets zoom
 * and asks for that fit again.
 */
package com.melvitix.tools.widget.photo

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.GestureDetectorCompat
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 可以缩放拖动的ImageView
 */
class PhotoView : AppCompatImageView {

    /**
     * Keys shared by the PropertyValuesHolders built in scale and fling and read back in the
     * animators' update listeners.
     */
    companion object {
        private const val PROPERTY_SCALE = "scale"

        private const val PROPERTY_TRANX = "tranX"

        private const val PROPERTY_TRANY = "tranY"
    }


    /**
     * View size in pixels, taken only when onMeasure computes the base fit.
     */
    private var viewWidth: Int = 0

    private var viewHeight: Int = 0

    /**
     * Intrinsic image size; while either is not positive, onMeasure skips the fit.
     */
    private var imageWidth: Int = 0

    private var imageHeight: Int = 0

    /**
     * Base fit: uniform scale baseS that fits the whole image in the view, with baseX or baseY
     * centring it on the other axis. Example: view 1000x2000, image 500x500 gives baseS 2, baseX
     * 0, baseY 500.
     */
    private var baseX: Float = 0f

    private var baseY: Float = 0f

    private var baseS: Float = 0f

    /**
     * Bounds for the translation as enforced in proofread: left and top are upper limits, right
     * and bottom are lower limits.
     */
    private var left: Float = 0f

    private var right: Float = 0f

    private var top: Float = 0f

    private var bottom: Float = 0f

    /**
     * Offset added to baseX in the matrix, in view pixels; zero puts the image at its base-fit
     * position.
     */
    private var translateX: Float = 0f

    private var translateY: Float = 0f

    private val mMatrix = Matrix()

    private val minScaleFactor = 1f

    private val maxScaleFactor = 2f

    /**
     * Zoom applied on top of baseS, kept in [1, 2] by the pinch clamp and by the double-tap
     * targets.
     */
    private var scaleFactor = minScaleFactor

    val scale: Float
        get() = scaleFactor

    /**
     * Checked only in the pinch callbacks.
     */
    var scaleEnable = true

    private var scaleAnimator: ValueAnimator? = null

    private var translateAnimator: ValueAnimator? = null

    private var touchX: Float = 0f

    private var touchY: Float = 0f

    private var isScaling: Boolean = false

    /**
     * Set when a second pointer goes down and cleared when a non-primary pointer lifts; while set,
     * the parent is kept from intercepting.
     */
    private var isMultiTouch: Boolean = false

    /**
     * Sent to the parent on every event; true at the start of each gesture, and once it turns
     * false it stays false until up or cancel.
     */
    private var disallowIntercept: Boolean = true

    private var gestureDetectorCompat: GestureDetectorCompat? = null

    private var scaleGestureDetector: ScaleGestureDetector? = null

    /**
     * Cleared by setImageDrawable so the next onMeasure recomputes the base fit.
     */
    private var isMeasure: Boolean = false

    var onEventListener: OnEventListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        init(context)
    }

    private fun init(context: Context) {
        scaleType = ImageView.ScaleType.MATRIX
        scaleFactor = minScaleFactor
        gestureDetectorCompat =
            GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {

                // Returning true keeps the detector sending scroll and fling for this gesture.
                override fun onDown(e: MotionEvent): Boolean {
                    //按下时取消滑动动画
                    translateAnimator?.cancel()
                    return true
                }

                override fun onScroll(
                    e1: MotionEvent,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    onEventListener?.onScroll(e1, e2, distanceX, distanceY)
                    // Scroll distance is the previous position minus the current one, so
                    // subtracting moves the image with the finger.
                    translateX -= distanceX
                    translateY -= distanceY
                    preInvalidate()
                    invalidate()
                    return super.onScroll(e1, e2, distanceX, distanceY)
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    onEventListener?.onSingleTapConfirmed(e)
                    return super.onSingleTapConfirmed(e)
                }

                override fun onFling(
                    e1: MotionEvent,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    onEventListener?.onFling(e1, e2, velocityX, velocityY)
                    fling(velocityX, velocityY)
                    return super.onFling(e1, e2, velocityX, velocityY)
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    // The tap point relative to the base origin is the pivot that scale reads.
                    touchX = e.x - baseX
                    touchY = e.y - baseY
                    // Any zoom above 1 returns to 1; otherwise the image zooms to 2.
                    if (scaleFactor > minScaleFactor) {
                        scale(scaleFactor, minScaleFactor)
                    } else {
                        scale(scaleFactor, maxScaleFactor)
                    }
                    return super.onDoubleTap(e)
                }
            })

        scaleGestureDetector = ScaleGestureDetector(context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    if (scaleEnable) {
                        val old = scaleFactor
                        // The detector gives the span ratio since the last event, so multiplying
                        // accumulates the pinch before clamping.
                        scaleFactor *= detector.scaleFactor
                        scaleFactor = max(minScaleFactor, min(scaleFactor, maxScaleFactor))
                        // Bounds are recomputed before preInvalidate so the clamp uses the new
                        // zoom.
                        initBorder()
                        touchX = detector.focusX - baseX
                        touchY = detector.focusY - baseY
                        // Shift the translation by the focus offset from the image's current
                        // origin times the relative scale change, so the point under the fingers
                        // stays in place. Example: focus 100 px right of the image origin, scale 1
                        // to 1.5, translateX drops by 50.
                        val touchXChange = (touchX - translateX) * (old - scaleFactor) / old
                        val touchYChange = (touchY - translateY) * (old - scaleFactor) / old
                        translateX += touchXChange
                        translateY += touchYChange
                        preInvalidate()
                        invalidate()
                    }
                    return true
                }

                override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
                    if (scaleEnable) {
                        isScaling = true
                    }
                    return super.onScaleBegin(detector)
                }

                override fun onScaleEnd(detector: ScaleGestureDetector?) {
                    super.onScaleEnd(detector)
                    if (scaleEnable) {
                        isScaling = false
                    }
                }
            })

        // Animates zoom and translation together; scale() sets the values for each run.
        scaleAnimator = ValueAnimator().apply {
            interpolator = DecelerateInterpolator()
        }
        scaleAnimator?.addUpdateListener { animation ->
            scaleFactor = animation.getAnimatedValue(PROPERTY_SCALE) as Float
            initBorder()
            translateX = animation.getAnimatedValue(PROPERTY_TRANX) as Float
            translateY = animation.getAnimatedValue(PROPERTY_TRANY) as Float
            preInvalidate()
            invalidate()
        }
        scaleAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                isScaling = false
            }

            override fun onAnimationCancel(animation: Animator?) {
                isScaling = false
            }

            override fun onAnimationStart(animation: Animator?) {
                isScaling = true
            }
        })

        translateAnimator = ValueAnimator().apply {
            interpolator = DecelerateInterpolator(1f)
        }
        // Values are velocities decaying to 0, and each update adds a sixtieth of them. Example:
        // 1200 px/s moves the image 20 px in that frame.
        translateAnimator?.addUpdateListener { animation ->
            val transX = animation.getAnimatedValue(PROPERTY_TRANX) as Float
            val transY = animation.getAnimatedValue(PROPERTY_TRANY) as Float
            translateX = translateX + transX / 60
            translateY = translateY + transY / 60
            preInvalidate()
            invalidate()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Both detectors see every event, and their results are OR-ed into the return value, so
        // the view can report the event consumed even when the superclass does not.
        val scaleTouch = scaleGestureDetector?.onTouchEvent(ev) ?: false
        var moveTouch = gestureDetectorCompat?.onTouchEvent(ev) ?: false

        moveTouch = moveTouch || scaleTouch

        val actionMasked = ev.actionMasked
        when (actionMasked) {
            MotionEvent.ACTION_POINTER_UP -> {
                isMultiTouch = false
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                isMultiTouch = true
            }
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The horizontal drag direction is fixed at the first move whose x differs from
                // the down position.
                mDistanceX = 0f
                downX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                if (mDistanceX == 0f) {
                    mDistanceX = ev.x - downX
                } else {
                    // Dragging right keeps the parent out only while translateX < left, meaning
                    // the image can still move right; dragging left, only while translateX >
                    // right. At an edge the parent may take the gesture.
                    if (disallowIntercept) {
                        disallowIntercept =
                            isMultiTouch || mDistanceX > 0 && translateX < left || mDistanceX < 0 && translateX > right
                    }
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                mDistanceX = 0f
                downX = 0f
                disallowIntercept = true
            }
        }
        parent.requestDisallowInterceptTouchEvent(disallowIntercept)

        return super.dispatchTouchEvent(ev) || moveTouch
    }

    /**
     * Touch x at ACTION_DOWN, used for the drag direction.
     */
    private var downX = 0f

    private var mDistanceX: Float = 0f

    /**
     * With fitted width w and zoom s, a zoomed width under the view width pins translateX to (w -
     * w*s)/2. Example: w 600, view 1000, s 1.5 gives left = right = -150, so the image stays
     * centred. Otherwise the image edges may reach the view edges: view 1000, w 600, baseX 200, s
     * 2 give left -200 and right -400.
     */
    private fun initBorder() {
        //左右可移动范围
        var width = imageWidth * baseS
        var height = imageHeight * baseS
        if (width * scaleFactor < viewWidth) {
            //图宽小于控件宽时，不能左右移动
            left = (width - width * scaleFactor) / 2f
            right = left
        } else {
            //图宽大于控件宽时，可在图片两侧边缘之间左右移动
            left = -baseX
            right = baseX + (width - width * scaleFactor)
        }
        if (height * scaleFactor < viewHeight) {
            //图高小于控件高时，不能上下移动
            top = (height - height * scaleFactor) / 2f
            bottom = top
        } else {
            //图高大于控件高时，可在图片上下边缘之间上下移动
            top = -baseY
            bottom = baseY + (height - height * scaleFactor)
        }
    }

    /**
     * The base fit is computed once an image size is known, and again after each new image, which
     * clears isMeasure. A size change alone does not recompute baseS, baseX or baseY.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The base fit is computed once an image size is known, and again after each new image,
        // which clears isMeasure. A size change alone does not recompute baseS, baseX or baseY.
        if (!isMeasure && imageWidth > 0 && imageHeight > 0) {
            this.viewWidth = MeasureSpec.getSize(widthMeasureSpec)
            this.viewHeight = MeasureSpec.getSize(heightMeasureSpec)
            // An image relatively wider than the view fits the width and is centred vertically;
            // otherwise it fits the height and is centred horizontally.
            if (viewWidth * 1f / viewHeight < imageWidth * 1f / imageHeight) {
                baseS = viewWidth * 1f / imageWidth
                baseX = 0f
                baseY = (viewHeight - imageHeight * baseS) / 2f
            } else {
                baseS = viewHeight * 1f / imageHeight
                baseX = (viewWidth - imageWidth * baseS) / 2f
                baseY = 0f
            }
            // The matrix scales about the image origin and then translates, the same order
            // preInvalidate uses.
            mMatrix.reset()
            mMatrix.postScale(baseS, baseS)
            mMatrix.postTranslate(baseX, baseY)
            imageMatrix = mMatrix
            isMeasure = true
        }
    }

    /**
     * Records the bitmap's pixel size; a null bitmap leaves the previous size in place.
     */
    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        if (bm != null) {
            imageWidth = bm.width
            imageHeight = bm.height
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (drawable != null) {
            // Intrinsic size is -1 for drawables without one, which makes onMeasure skip the fit.
            imageWidth = drawable.intrinsicWidth
            imageHeight = drawable.intrinsicHeight
            // A new image starts unzoomed and is fitted afresh at the next measure.
            scaleFactor = minScaleFactor
            translateX = 0f
            translateY = 0f
            initBorder()
            isMeasure = false
            requestLayout()
        }
    }

    /**
     * Every state change ends here: first the clamp, then an image point p is drawn at
     * p*baseS*scaleFactor + base + translate.
     */
    private fun preInvalidate() {
        proofread()
        mMatrix.reset()
        mMatrix.postScale(baseS * scaleFactor, baseS * scaleFactor)
        mMatrix.postTranslate(baseX + translateX, baseY + translateY)
        imageMatrix = mMatrix
    }

    /**
     * The upper limit is applied first and then the lower, so if the bounds ever cross, the lower
     * one wins.
     */
    private fun proofread() {
        if (this.translateX > left) {
            this.translateX = left
        }
        if (this.translateX < right) {
            this.translateX = right
        }
        if (this.translateY > top) {
            this.translateY = top
        }
        if (this.translateY < bottom) {
            this.translateY = bottom
        }
    }

    /**
     * Target translation x - x*newScale keeps the pivot fixed, because x*newScale + translation
     * equals x. Example: x 200 zooming to 2 targets -200, which preInvalidate still clamps each
     * frame.
     */
    private fun scale(oldScale: Float, newScale: Float) {
        val x = touchX
        val y = touchY
        val pvhScale = PropertyValuesHolder.ofFloat(PROPERTY_SCALE, oldScale, newScale)
        val pvhTranslateX =
            PropertyValuesHolder.ofFloat(
                PROPERTY_TRANX,
                translateX,
                x - x * newScale
            )
        val pvhTranslateY =
            PropertyValuesHolder.ofFloat(
                PROPERTY_TRANY,
                translateY,
                y - y * newScale
            )
        scaleAnimator?.setValues(pvhScale, pvhTranslateX, pvhTranslateY)
        scaleAnimator?.duration = 300L
        scaleAnimator?.start()
    }

    private fun fling(velocityX: Float, velocityY: Float) {
        // Velocity in px/s starts at the fling speed and decays to 0; the update listener turns it
        // into distance.
        val pvhScaleX = PropertyValuesHolder.ofFloat(PROPERTY_TRANX, velocityX, 0f)
        val pvhScaleY = PropertyValuesHolder.ofFloat(PROPERTY_TRANY, velocityY, 0f)
        translateAnimator?.setValues(pvhScaleX, pvhScaleY)
        // Duration in ms is half the larger speed. Example: 3000 px/s lasts 1500 ms.
        translateAnimator?.duration = max(abs(velocityX), abs(velocityY)).toLong() / 2
        translateAnimator?.start()
    }

    /**
     * Callbacks forwarded from the gesture detector, called before the view applies its own scroll
     * or fling.
     */
    interface OnEventListener {
        fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float)
        fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float)
        fun onSingleTapConfirmed(e: MotionEvent?)
    }
}

/*
 * A swipe-to-reveal row container: one SwipeParent is laid out at the origin, and SwipeChild
 * action views are laid out just past the right edge. While the row has action views, touches go
 * through dispatchTouchEvent into a GestureDetector whose onScroll drags the parent left and
 * copies that offset into Children. Children spreads the action views and triggers a redraw of
 * their background strips. On release, the drag offset and fling speed choose show() or hide(),
 * and each call animates the parent while its update listener keeps Children in step frame by
 * frame.
 */
package com.melvitix.tools.widget.swipe

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.melvitix.tools.listener.AnimatorListener
import kotlin.math.abs
import kotlin.math.min

class SwipeLayout : ViewGroup {

    /**
     * Created lazily, on the first event dispatched while the row has action views.
     */
    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

            // Resets all per-gesture state; returning true makes the detector go on to report
            // scrolls and flings for this gesture.
            override fun onDown(e: MotionEvent): Boolean {
                this@SwipeLayout.isDown = true
                this@SwipeLayout.isScroll = false
                this@SwipeLayout.mDownX = e.x
                this@SwipeLayout.mDownY = e.y
                this@SwipeLayout.mOrientation = 0
                this@SwipeLayout.mDisallowIntercept = false
                // Each gesture starts without a fling, so an earlier gesture's speed cannot decide
                // this release.
                this@SwipeLayout.velocityX = 0f
                group?.let { SwipeManager.hide(it) }
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
                this@SwipeLayout.velocityX = velocityX
                return super.onFling(e1, e2, velocityX, velocityY)
            }

            override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                mParent?.run {
                    val totalWidth = (mChildren?.totalWidth ?: 0)
                    // distanceX is positive when the finger moves left. The drag is damped only
                    // past full reveal: with totalWidth 200 and translationX -260, decline(300,
                    // 60) is about 0.83, so a 12px scroll moves 10px. toInt truncates, so a scroll
                    // step under 1px moves nothing.
                    var dx = (decline(300f, -min(totalWidth + translationX, 0f)) * distanceX).toInt()
                    translationX -= dx
                    // Clamps the row so it cannot be dragged right of its resting position.
                    if (translationX > 0) {
                        translationX = 0f
                    }
                    mChildren?.translationX = translationX
                }
                isScroll = true
                // The direction is fixed by the first scroll step that is not a tie: -1 is
                // vertical and 1 is horizontal. mDisallowIntercept is only set from the step after
                // that.
                if (mOrientation == 0) {
                    val dx = Math.abs(e2.x - mDownX)
                    val dy = Math.abs(e2.y - mDownY)
                    mOrientation = when {
                        dx < dy -> -1
                        dx > dy -> 1
                        else -> 0
                    }
                } else {
                    mDisallowIntercept = mOrientation == 1 && mChildren != null
                }
                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        })
    }

    constructor(context: Context) : super(context) {
        this.setBackgroundColor(Color.TRANSPARENT)
        this.mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.setBackgroundColor(Color.TRANSPARENT)
        this.mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /**
     * Once a horizontal swipe is under way, this takes the touch stream away from any inner view
     * that received the down event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev) || mDisallowIntercept
    }

    /**
     * Closes the row only when no finger is down and the parent is currently shifted left.
     */
    val onHide: () -> Unit = {
        if (!isDown) {
            mParent?.let {
                if (it.translationX < 0) {
                    hide()
                }
            }
        }
    }

    private fun createChildren(children: List<SwipeChild>): Children {
        return Children(children).apply {
            // Each change of offset repaints, so draw() follows the action views' backgrounds.
            this.onTranslationX = { postInvalidate() }
        }
    }

    /**
     * Rebuilds both references on every layout pass; if there are several SwipeParents, the last
     * one wins. Every SwipeChild starts at the same left edge, the row's width, and only their
     * translations spread them apart. Views of any other type are not laid out.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount > 0) {
            mParent = null
            mChildren = null
            val children: MutableList<SwipeChild> = mutableListOf()
            for (i in 0 until childCount) {
                getChildAt(i)?.let { eachChild ->
                    when (eachChild) {
                        is SwipeParent -> {
                            eachChild.layout(0, 0, eachChild.measuredWidth, eachChild.measuredHeight)
                            mParent = eachChild
                        }
                        is SwipeChild -> {
                            this.width.let { width ->
                                eachChild.layout(
                                    width,
                                    0,
                                    eachChild.measuredWidth + width,
                                    eachChild.measuredHeight
                                )
                                children.add(eachChild)
                            }
                        }
                    }
                }
            }
            if (children.isNotEmpty()) {
                mChildren = createChildren(children)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // Given no height (wrap_content in a vertical list), the row is as tall as its tallest
        // child, and the children are measured again against that height.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // The height is the tallest child's measured height, or 0 if the row has no children.
            val height = (0 until childCount).maxOfOrNull { getChildAt(it).measuredHeight } ?: 0
            setMeasuredDimension(measuredWidth, height)
            measureChildren(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        var result = false
        // When disabled, the gestures here are skipped entirely and only the normal dispatch
        // decides the result.
        if (!disable) {
            result = when (mChildren) {
                // With no action views, the event is reported as handled but no swipe logic runs.
                null -> true
                else -> {
                    // This is re-sent on every event, so once a horizontal swipe is locked in, the
                    // enclosing list stops stealing the gesture.
                    parent.requestDisallowInterceptTouchEvent(mDisallowIntercept)
                    // The detector runs before the release is judged, so onFling has stored this
                    // gesture's speed by then.
                    val handled = gestureDetector.onTouchEvent(ev)
                    when (ev?.action) {
                        MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL -> {
                            if (isScroll) {
                                mParent?.run {
                                    val totalWidth = (mChildren?.totalWidth ?: 0)
                                    if (!isShow) {
                                        // Opening needs a drag past a third of the width or a fast
                                        // leftward fling. With totalWidth 240, translationX -100
                                        // opens the row because it is below -80, and so does -40
                                        // with a velocity of -2000.
                                        if (translationX < -totalWidth / 3f || velocityX < -1500f) {
                                            show()
                                        } else {
                                            hide()
                                        }
                                    } else {
                                        // Once the row is open, it stays open only if the release
                                        // lands beyond full reveal, in the damped region; any
                                        // other drag closes it.
                                        if (translationX < -totalWidth) {
                                            show()
                                        } else {
                                            hide()
                                        }
                                    }
                                }
                            }
                            // Cleared on every release, so onHide can act again.
                            isDown = false
                        }
                    }
                    handled
                }
            }
        }
        // The normal dispatch still runs, so child views keep receiving touches.
        return super.dispatchTouchEvent(ev) || result
    }

    fun hide() {
        // isShow changes only when the animation ends, so a release during the 500ms animation is
        // judged by the previous state.
        mParent?.let { parent ->
            parent.animate().translationX(0f).setInterpolator(DecelerateInterpolator())
                .setUpdateListener { animator ->
                    hideUpdate(this, parent, animator)
                }.setListener(object : AnimatorListener {
                    override fun onAnimationEnd(p0: Animator?) {
                        isShow = false
                    }
                }).setDuration(500).start()
        }
    }

    fun show() {
        mParent?.let { parent ->
            parent.animate().translationX(-(mChildren?.totalWidth ?: 0).toFloat())
                .setInterpolator(OvershootInterpolator())
                .setUpdateListener { animator ->
                    showUpdate(this, parent, animator)
                }.setListener(object : AnimatorListener {
                    override fun onAnimationEnd(p0: Animator?) {
                        isShow = true
                    }
                })
                .setDuration(500).start()
        }
    }

    override fun draw(canvas: Canvas?) {
        // Each rect runs from an action view's current left edge to the row's right edge. Later
        // views are narrower and are painted over earlier ones, and super.draw then paints the
        // views on top.
        mChildren?.let {
            it.data?.forEach { child ->
                mPaint.color = child.mBackgroundColor
                canvas?.drawRect(
                    width + child.translationX,
                    0f,
                    width.toFloat(),
                    child.measuredHeight.toFloat(),
                    mPaint
                )
            }
        }
        super.draw(canvas)
    }


    private var isShow: Boolean = false
    private var mDownX: Float = 0f
    private var mDownY: Float = 0f

    private var mParent: SwipeParent? = null
    private var mChildren: Children? = null
    private var mPaint: Paint
    private var velocityX: Float = 0f

    var disable: Boolean = false
    var group: Int? = null

    var isScroll: Boolean = false
    var isDown: Boolean = false

    /**
     * Equals max / (max + dx): 1 at dx 0, 0.5 at dx equal to max, and falling toward 0 as dx
     * grows.
     */
    fun decline(max: Float, dx: Float): Float {
        return 1 - dx / (max + dx)
    }

    data class Children(
        var data: List<SwipeChild>
    ) {

        /**
         * The first view sits at the offset itself; each later view is shifted right by progress
         * times the widths before it. With widths 80 and 120 and an offset of -100, progress is
         * 0.5, giving -100 and -60. At -200 the views sit side by side.
         */
        var translationX: Float = 0f
            set(value) {
                field = value
                val progress = abs(value / totalWidth)
                data.forEachIndexed { index, child ->
                    var x = 0
                    when {
                        index != 0 -> {
                            //获取previous的所有width
                            data.subList(0, index).forEach { previous ->
                                x += previous.measuredWidth
                            }
                        }
                    }
                    child.translationX = value + progress * x
                }
                onTranslationX?.invoke()
            }

        var onTranslationX: (() -> Unit)? = null
        /**
         * Read once and then fixed for this Children instance; a new instance is made on each
         * layout.
         */
        val totalWidth: Int by lazy {
            data.sumBy {
                it.measuredWidth
            }
        }

    }


    companion object {
        /**
         * Each animation frame copies the parent's current offset into Children.
         */
        fun showUpdate(layout: SwipeLayout, parent: SwipeParent, animator: ValueAnimator) {
            layout.mChildren?.translationX = parent.translationX
        }

        fun hideUpdate(layout: SwipeLayout, parent: SwipeParent, animator: ValueAnimator) {
            layout.mChildren?.translationX = parent.translationX
        }
    }

    /**
     * 0 means not yet decided, 1 horizontal and -1 vertical; reset on each down event.
     */
    var mOrientation = 0
    var mDisallowIntercept = false
}

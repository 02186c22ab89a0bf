/*
 * Shows a full-screen photo viewer that pages horizontally through PhotoConst.photos, starting at
 * PhotoConst.position, with a RecyclerView snapped one page at a time. Every single-pointer touch
 * first passes through a gesture detector in dispatchTouchEvent, which sorts each drag as
 * horizontal (left to paging) or vertical. A vertical drag moves and shrinks the list, fades the
 * backdrop and copies those values into PhotoConst. Releasing it either closes through the
 * PhotoOpenView held in the companion or animates back. startActivity must store that view before
 * launch, and the PHOTO_OPEN_END event reveals the content.
 */
package com.melvitix.tools.widget.photo

import navigation.ActivityNavigator
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.melvitix.tools.R
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.databinding.ActivityPhotoBinding
import com.melvitix.tools.databinding.ItemPhotoBinding
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventCode
import com.melvitix.tools.utils.ActivityUtils
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max

class Photo2Activity : BaseActivity<ActivityPhotoBinding>() {
    override val inflate: (LayoutInflater) -> ActivityPhotoBinding = ActivityPhotoBinding::inflate
    /**
     * Stays null until init runs with a non-null photo list, so until then no gesture is detected.
     */
    private var gestureDetectorCompat: GestureDetectorCompat? = null
    /**
     * PhotoView of the page on screen, set when scrolling settles or when the matching page's
     * image loads; its scale decides whether drag and tap gestures act.
     */
    var photoView: PhotoView? = null

    // 方向：水平0，垂直1，未知-1
    private var direction = -1

    // 是否多点触控
    private var isMultiTouch = false

    /**
     * A second pointer sends events straight to the views so pinch zoom works. During a vertical
     * drag the views never see the events. Otherwise the result is true if either the views or the
     * detector consumed the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN -> isMultiTouch = true
            MotionEvent.ACTION_POINTER_UP -> isMultiTouch = false
        }
        if (isMultiTouch) {
            return super.dispatchTouchEvent(ev)
        }
        // Stays null if the event or the detector is missing; only a true value counts as consumed
        // below.
        var gestureDetectorState: Boolean? = null
        if (ev != null) {
            gestureDetectorState = gestureDetectorCompat?.onTouchEvent(ev)
        }

        // 垂直拖拽状态，拦截 TouchEvent
        if (direction == 1) {
            // 释放时
            if (ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) {
                // 该回退动画了
                if (ev.action == MotionEvent.ACTION_UP && binding.rv.translationY > binding.rv.height / 8f) {
                    // Release threshold is one eighth of the list height, e.g. more than 200 px
                    // down on a 1600 px list; the activity finishes once the close animation
                    // reports completion.
                    photoOpenView?.get()?.close(object : PhotoOpenView.OnCloseCompletedListener {
                        override fun completed() = finish()
                    })
                } else {
                    // Below the threshold, the list springs back to identity; the update listener
                    // keeps PhotoConst in step on every frame.
                    binding.rv
                        .animate()
                        .translationX(0f)
                        .translationY(0f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setUpdateListener {
                            PhotoConst.translationX = binding.rv.translationX
                            PhotoConst.translationY = binding.rv.translationY
                            PhotoConst.scale = binding.rv.scaleX
                            PhotoConst.alpha = binding.v.alpha
                        }
                        .start()
                    binding.v
                        .animate()
                        .alpha(1f)
                        .start()
                }
                // Clears the drag so the next gesture is classified again, and re-enables the
                // pinch that was disabled when the vertical drag began.
                direction = -1
                photoView?.scaleEnable = true
            }
            return false
        }
        // 重置
        if (ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) {
            // A gesture that ended without a vertical drag still resets the shared state.
            direction = -1
            photoView?.scaleEnable = true
        }
        return if (super.dispatchTouchEvent(ev)) true else gestureDetectorState == true
    }

    override fun setListeners() = Unit

    override fun onDestroy() {
        super.onDestroy()
        photoOpenView = null
    }

    /**
     * Hides the content before finishing so only the fade transition shows.
     */
    override fun finish() {
        binding.cl.alpha = 0f
        super.finish()
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
    }

    /**
     * Content stays transparent until PHOTO_OPEN_END arrives. With no photos nothing is set up.
     */
    override fun init() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding.cl.alpha = 0f
        PhotoConst.photos?.let { photos ->
            val adapter = Photo2Adapter(activity)
            val manager = LinearLayoutManager(activity)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = manager
            binding.rv.adapter = adapter
            val helper = PagerSnapHelper()
            helper.attachToRecyclerView(binding.rv)
            adapter.set(photos)
            binding.rv.scrollToPosition(PhotoConst.position)
            binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // State 0 is idle: the snapped child becomes the current position and
                    // PhotoView.
                    if (newState == 0) {
                        helper.findSnapView(manager)?.let { view ->
                            // 更新当前
                            PhotoConst.position = binding.rv.getChildAdapterPosition(view)
                            // 当前 PhotoView
                            ItemPhotoBinding.bind(view).iv.apply {
                                photoView = this
                            }
                        }
                    }
                }
            })
            // 监听图片加载，区分当前 PhotoView
            adapter.setOnGlideListener(object : Photo2Adapter.OnGlideListener {
                // Covers the first page, which is shown without any scroll, so the idle callback
                // never sets it.
                override fun onResourceReady(photoView: PhotoView, position: Int) {
                    if (PhotoConst.position == position) {
                        this@Photo2Activity.photoView = photoView
                    }
                }
            })
            gestureDetectorCompat = GestureDetectorCompat(activity, object : GestureDetector.SimpleOnGestureListener() {
                override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                    // 非缩放状态
                    if (photoView?.scale == 1f) {
                        val x = abs(e2.x - e1.x)
                        val y = abs(e2.y - e1.y)
                        if (direction == -1) {
                            // The direction locks once the larger offset passes 8 px, e.g. x=3,
                            // y=10 gives vertical and turns off pinch; a horizontal lock changes
                            // nothing here.
                            if (max(x, y) > 8f) {
                                direction = if (x > y) 0 else {
                                    photoView?.scaleEnable = false
                                    1
                                }
                            }
                        } else if (direction == 1) {
                            // Offsets are measured from the down event, not summed from
                            // distanceX/distanceY.
                            val tx = e2.x - e1.x
                            val ty = e2.y - e1.y
                            binding.rv.translationX = tx
                            binding.rv.translationY = ty
                            PhotoConst.translationX = tx
                            PhotoConst.translationY = ty
                            if (ty > 0) {
                                // For a 1000 px list, ty=250 gives scale 0.75 and alpha 0.5;
                                // ty=500 or more clamps alpha to 0. Upward drags only translate
                                // and keep the last scale and alpha.
                                val scale = 1 - ty / binding.rv.height
                                val alpha = 1 - ty / (binding.rv.height / 2f)
                                binding.rv.scaleX = scale
                                binding.rv.scaleY = scale
                                PhotoConst.scale = scale
                                binding.v.alpha = if (alpha < 0) 0f else alpha
                                PhotoConst.alpha = if (alpha < 0) 0f else alpha
                            }
                        }
                    }

                    return super.onScroll(e1, e2, distanceX, distanceY)
                }

                // Stops a running spring-back so a new drag starts from the current position;
                // returning true keeps the detector tracking the gesture.
                override fun onDown(e: MotionEvent): Boolean {
                    binding.rv.animate().cancel()
                    return true
                }

                // A tap closes the viewer only when the image is not zoomed.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    // 非缩放状态
                    if (photoView?.scale == 1f) {
                        photoOpenView?.get()?.close(object : PhotoOpenView.OnCloseCompletedListener {
                            override fun completed() = finish()
                        })
                    }
                    return super.onSingleTapConfirmed(e)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
        super.onCreate(savedInstanceState)
    }

    override fun onClick(v: View?) = Unit
    /**
     * After the opening animation ends, the content is shown, then end() is called on the open
     * view 100 ms later.
     */
    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            EventCode.PHOTO_OPEN_END -> {
                binding.cl.alpha = 1f
                binding.cl.postDelayed({
                    photoOpenView?.get()?.end()
                }, 100)
            }
        }
    }

    companion object {
        /**
         * Held weakly so this static does not keep the view alive; cleared in onDestroy.
         */
        var photoOpenView: WeakReference<PhotoOpenView>? = null
        /**
         * The reference is stored even when no current activity exists, in which case nothing is
         * launched.
         */
        fun startActivity(view: PhotoOpenView) {
            photoOpenView = WeakReference(view)
            ActivityUtils.currentActivity?.let {
                ActivityNavigator.start(it, Photo2Activity::class.java)
            }
        }
    }
}

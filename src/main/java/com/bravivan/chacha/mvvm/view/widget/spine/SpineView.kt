/*
 * Animates SpineRenderer instances on a transparent TextureView with a coroutine loop that targets
 * 30 frames per second. Each frame, every spine advances its own timing in parallel and redraws
 * into its own bitmap when due. If any spine redrew, all enabled spine bitmaps are composited into
 * this view's offscreen bitmap, which is then copied onto the Surface wrapped around the view's
 * SurfaceTexture. onSizeChanged must supply a positive size before frames draw. onStart, onStop
 * and onDestroy control the loop, and onDestroy frees the bitmap, surface and texture.
 */
package com.bravivan.chacha.mvvm.view.widget.spine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.spine.SpineRenderer

open class SpineView : TextureView, TextureView.SurfaceTextureListener {

    private var surface: Surface? = null
    private var bitmap: Bitmap? = null
    private var canvas: Canvas? = null
    private var texture: SurfaceTexture? = null
    /**
     * Written from addSpine and read by the render loop, so both lock on the list itself; the loop
     * draws from a locked snapshot copy.
     */
    private val spines = arrayListOf<SpineRenderer>()
    private var released = false

    val fps: Int = 30
    /**
     * 1000 / 30 gives a 33 ms frame budget in integer division.
     */
    private val frameDelay: Int by lazy { 1000 / fps }

    private var job: Job

    constructor(context: Context) : super(context) {
        isOpaque = false
        surfaceTextureListener = this
        job = createJob()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isOpaque = false
        surfaceTextureListener = this
        job = createJob()
    }

    /**
     * The launch has no lazy start, so the loop starts running as soon as the job is created. Each
     * async child runs on the IO dispatcher, so spines may update concurrently.
     */
    private fun createJob() = CoroutineScope(Dispatchers.IO).launch {
        while (true) {
            val startTime = System.currentTimeMillis()
            // Null until onSizeChanged receives a positive width and height, so the loop only
            // idles until then.
            canvas?.let { canvas ->
                var redraw = false
                val list = synchronized(spines) { spines.toList() }
                list.map { spine ->
                    async {
                        if (spine.enabled) {
                            val currTime = System.currentTimeMillis()
                            var duration = currTime - spine.startTime

                            // A negative duration means startTime is ahead of the clock, so the
                            // spine restarts from zero.
                            if (duration < 0) {
                                spine.startTime = currTime
                                duration = 0
                            } else if (duration >= spine.elapsedTime + 40) {

                                // boneIndex acts as a restart counter: -1 restarts on every
                                // overrun, 0 or less never restarts, and a positive value restarts
                                // and counts down. For example, 2 allows two more restarts (2→1→0)
                                // before the spine holds.
                                val needUpdate =
                                    spine.boneIndex.let { if (it == -1) true else if (it <= 0) false else true.apply { spine.boneIndex = it - 1 } }
                                if (needUpdate) spine.startTime = currTime
                            }
                            spine.duration = duration
                        }

                        val shouldRedraw = if (spine.enabled) {
                            val duration = spine.duration
                            // Redraw when forced, at the start, or when the elapsed time falls in the current frame window
                            if (spine.released || duration == 0L || duration in spine.scaledDuration.value..spine.currentFrameTime() + 40) {
                                spine.released = false
                                spine.currentFrameTime()
                                spine.canvas.value.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                                spine.bones.toList().forEach { bone ->
                                    bone.draw(spine)
                                }
                                spine.matrix.reset()
                                // The translation and the post-scale pivot both use spine.scale as
                                // the x offset. For example, a 200x100 bitmap shown at 400x100
                                // gets scaleX 2 and scaleY 1.
                                spine.matrix.setTranslate(spine.scale, 0f)
                                if (minOf(spine.width, spine.height) > 0) {
                                    if (spine.bitmap.width != spine.width || spine.bitmap.height != spine.height) {
                                        val scaleX = spine.width.toFloat() / spine.bitmap.width
                                        val scaleY = spine.height.toFloat() / spine.bitmap.height
                                        spine.matrix.postScale(scaleX, scaleY, spine.scale, 0f)
                                    }
                                }
                                spine.paint.reset()
                                true
                            } else false
                        } else {
                            // A disabled spine reports a redraw once per needsRedraw request,
                            // which lets the composite drop its image.
                            if (spine.needsRedraw) {
                                spine.needsRedraw = false
                                true
                            } else false
                        }

                        if (shouldRedraw && !redraw) {
                            redraw = true
                        }
                    }
                }.awaitAll()
                // The whole view is recomposited only when at least one spine redrew this frame.
                if (redraw) {
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    list.forEach {
                        if (it.enabled && !it.bitmap.isRecycled)
                            canvas.drawBitmap(it.bitmap, it.matrix, it.paint)
                    }
                    draw(surface)
                }
            }

            // Frame pacing example: a 10 ms frame waits 23 ms, and a 50 ms frame waits 0 ms.
            val consume = System.currentTimeMillis() - startTime
            delay(maxOf(frameDelay - consume, 0L))
        }
    }

    fun addSpine(vararg spine: SpineRenderer) {
        synchronized(spines) { spines.addAll(spine) }
    }

    /**
     * Copies the composited bitmap onto the surface at the origin. Exceptions from locking or
     * posting are printed, not rethrown, so the render loop keeps going.
     */
    private fun draw(surface: Surface?) {
        try {
            bitmap?.let { bitmap ->
                surface?.apply {
                    lockCanvas(Rect(0, 0, width, height))?.let { canvas ->
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                        if (!bitmap.isRecycled)
                            canvas.drawBitmap(bitmap, 0f, 0f, null)

                        unlockCanvasAndPost(canvas)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onDestroy() {
        released = true
        job.cancel(null)
        // Cancellation only takes effect at suspension points such as awaitAll or delay, so a
        // frame may still be drawing. Resources are freed 200 ms later on a separate scope.
        CoroutineScope(Dispatchers.IO).launch {
            delay(200)
            spines.forEach {
                it.release()
            }
            spines.clear()
            bitmap?.recycle()
            bitmap = null
            this@SpineView.surface?.release()
            this@SpineView.surface = null
            this@SpineView.texture?.release()
            this@SpineView.texture = null
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero width or height keeps the previous bitmap and canvas.
        if (minOf(w, h) > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            canvas = bitmap?.let { Canvas(it) }
        }
    }

    fun onStart() {
        // Restarts only a loop cancelled by onStop, never after onDestroy.
        if (!released && job.isCancelled) {
            job = createJob()
            job.start()
        }
    }

    fun onStop() {
        if (!released && job.isActive) {
            job.cancel()
        }
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // On first availability, the view's own texture is kept and wrapped in a Surface. Later
        // calls reattach that saved texture so the existing Surface stays valid.
        if (texture == null) {
            texture = this.surfaceTexture
            surface = Surface(texture)
        } else {
            texture?.apply {
                setSurfaceTexture(this)
            }
        }

        if (surface != null) {
            job.start()
        }
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        // Returning false tells TextureView not to release the SurfaceTexture, leaving it for
        // reattachment and for onDestroy to release.
        return false
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
    }

}

/*
 * Reveals what lies behind this image view through a growing transparent circle. Each draw renders
 * the view into an offscreen bitmap created in onSizeChanged. It then clears a circle of radius
 * mRadius with a CLEAR xfermode and copies the bitmap to the real canvas. start animates the
 * radius from 0 to width+height over 1600 ms with acceleration. setCenter moves the circle away
 * from the default middle.
 */
package com.bravivan.chacha.mvvm.view.widget.scene

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView

class SceneTransitionView : androidx.appcompat.widget.AppCompatImageView {
	//属性
	private val bgColor = Color.parseColor("#DBEEFE")
	private var mRadius = 0f
	private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
	private val mPorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
	private val mValueAnimator = ValueAnimator()
	private val mCenter = PointF()
	private var mCanvas: Canvas? = null
	private var mBitmap: Bitmap? = null
	
	//构造方法
	constructor(context: Context) : super(context) {
		//初始化画笔
		mPaint.xfermode = mPorterDuffXfermode
		//初始化动画
		mValueAnimator.setFloatValues(0F, 1F)
		mValueAnimator.interpolator = AccelerateInterpolator()
		mValueAnimator.duration = 1600L
		mValueAnimator.addUpdateListener { animation ->
			val value = (animation?.animatedValue as Float)
			// The final radius of width+height is at least the diagonal, so the circle covers the
			// whole view from any centre. For example, 1080x1920 ends at 3000.
			mRadius = (width + height) * value
			invalidate()
		}
	}
	
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		//初始化画笔
		mPaint.xfermode = mPorterDuffXfermode
		//初始化动画
		mValueAnimator.setFloatValues(0F, 1F)
		mValueAnimator.interpolator = AccelerateInterpolator()
		mValueAnimator.duration = 1600L
		mValueAnimator.addUpdateListener { animation ->
			val value = (animation?.animatedValue as Float)
			mRadius = (width + height) * value
			invalidate()
		}
	}
	
	//绘制
	override fun draw(canvas: Canvas?) {
		// Content goes into the offscreen bitmap rather than the screen canvas, so the cleared
		// circle can make it transparent.
		super.draw(mCanvas)
		mCanvas?.also { cv ->
			cv.drawCircle(mCenter.x, mCenter.y, mRadius, mPaint)
		}
		//绘制bitmap
		mBitmap?.also { bitmap ->
			canvas?.also { cs ->
				cs.drawBitmap(bitmap, 0f, 0f, null)
			}
		}
	}
	
	//大小改变
	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		//设置圆心位置
		mCenter.x = w / 2.0f
		mCenter.y = h / 2.0f
		//初始化画布bitmap
		if (w <= 0 || h <= 0) return
		val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
		mCanvas = Canvas(bitmap)
		mBitmap = bitmap
	}
	
	//设置中心点
	fun setCenter(x: Float, y: Float) {
		// Does not invalidate, so the new centre applies on the next draw.
		mCenter.x = x
		mCenter.y = y
	}
	
	//开始动画
	fun start() {
		// Each call restarts the radius from 0.
		mValueAnimator.start()
	}
}

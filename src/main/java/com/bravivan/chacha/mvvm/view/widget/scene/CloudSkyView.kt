/*
 * Spawns cloud images that drift from right to left across the view. A main-scope coroutine built
 * by getJob starts at construction and loops. When more than 8000 ms have passed since the last
 * cloud, it posts createCloud and sleeps for 8 to 16 s; otherwise it sleeps for the elapsed time.
 * onStart relaunches the loop only after onStop has cancelled it.
 */
package com.bravivan.chacha.mvvm.view.widget.scene

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import coil.load
import com.melvitix.tools.listener.AnimatorListener
import com.melvitix.tools.utils.ViewUtils
import com.bravivan.chacha.app.utils.CacheUtils
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CloudSkyView : FrameLayout {
	//属性
	private var createTime: Long = 0
	private val clouds = mutableListOf<SceneObject>()
	var scale = 1f
	private var mJob = getJob()
	private var randomPosition = -1
	private val statusBarHeight by lazy {
		ViewUtils.getStatusBarHeight(context)
	}
	
	//构造方法
	constructor(context: Context) : super(context)
	
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	
	//随机云朵
	private fun randomCloud(position: Int): SceneObject {
		val cloud = clouds.random()
		val index = clouds.indexOf(cloud)
		// Retries until the pick differs from the previous index, unless there is only one cloud.
		return if (position != index || clouds.size <= 1) {
			randomPosition = index
			cloud
		} else {
			randomCloud(position)
		}
	}
	
	//缩放值
	private fun scaleValue(number: Number): Float {
		// Non-Int and non-Float values return 0f without scaling. For example, w=120 with scale
		// 1.5 gives 180.
		return when (number) {
			is Int -> number.toFloat()
			is Float -> number.toFloat()
			else -> return 0f
		} * scale
	}
	
	//开始
	fun onStart() {
		if(mJob.isCancelled) {
			mJob = getJob()
			mJob.start()
		}
	}
	
	//结束
	fun onStop() {
		if(mJob.isActive) {
			mJob.cancel()
		}
	}
	
	//设置云彩
	fun set(clouds: List<SceneObject>) {
		this.clouds.clear()
		this.clouds.addAll(clouds)
	}
	
	/** 创建云朵 */
	private fun createCloud() = post {
		if(clouds.isEmpty()) {
			return@post
		}
		val cloud = randomCloud(randomPosition)
		val w = scaleValue(cloud.w).toInt()
		val h = scaleValue(cloud.h).toInt()
		val maxY = height - h
		// For example, height 300 with h 200 gives maxY 100; with a status bar height of 120
		// nothing is drawn.
		if(maxY <= statusBarHeight) {
			return@post
		}
		val image = ImageView(context)
		CacheUtils.load(image.context, cloud.src.orEmpty()) {
			image.load(it)
		}
		// Starts just past the right edge and ends at -w, so the cloud leaves the view completely
		// before it is removed.
		image.translationX = width.toFloat()
		image.translationY = (statusBarHeight..maxY).random().toFloat()
		image.animate()
			.translationX(-w.toFloat())
			.setDuration((36000L..40000L).random())
			.setListener(object : AnimatorListener {
				override fun onAnimationEnd(animation: Animator?) {
					this@CloudSkyView.removeView(image)
				}
			})
			.start()
		addView(image, w, h)
		// Only an added cloud resets the timer. Bailing out leaves createTime old, so the next
		// loop tries again.
		createTime = System.currentTimeMillis()
	}
	
	//获取工作
	private fun getJob() = MainScope().launch {
		while(true) {
			val currentTime = System.currentTimeMillis()
			val diffTime = currentTime - createTime
			// On the first pass createTime is 0, so a cloud is created at once. A diff of 3000
			// sleeps 3000, then 6000, then 9000 triggers a cloud.
			val interval = maxOf(diffTime, 0L)
			if(interval > 8000L) {
				createCloud()
				val time = (8000L..16000L).random()
				delay(time)
			} else {
				delay(interval)
			}
		}
	}
	
	fun onDestroy() {
		removeAllViews()
	}
}

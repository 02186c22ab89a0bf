/*
 * Counts down a leaf's remaining time once per second on the view's own message queue, showing the
 * gold value and an mm:ss timer while time is left. set swaps in a new leaf and restarts the loop.
 */
package com.bravivan.chacha.mvvm.view.widget.scene

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bravivan.chacha.mvvm.model.bean.TaskMainLeafBean

/**
 * 场景中的树叶：显示可领取的金币和剩余时间，每秒刷新并把剩余时间交给 onTime
 */
class LeafView : AppCompatTextView {
	private var leaf: TaskMainLeafBean? = null
	private var onTime: ((Long) -> Unit)? = null
	private val tick = object : Runnable {
		override fun run() {
			val bean = leaf ?: return
			val seconds = bean.remainingTime / 1000
			// Example: remainingTime 65000 gives 65 seconds and shows the gold over 01:05. Under
			// one second, only the gold shows.
			text = if (seconds > 0) "${bean.gold}\n%02d:%02d".format(seconds / 60, seconds % 60) else "${bean.gold}"
			if (bean.remainingTime <= 0) return
			// Decrements the bean itself, so any holder of the same bean sees the reduced time.
			bean.remainingTime -= 1000
			onTime?.invoke(bean.remainingTime)
			postDelayed(this, 1000)
		}
	}

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	fun set(leaf: TaskMainLeafBean?) {
		this.leaf = leaf
		// Removes the pending tick first so two loops never run at once; a null leaf stops the
		// loop and leaves blank text.
		removeCallbacks(tick)
		text = ""
		tick.run()
	}

	fun setOnTime(onTime: (Long) -> Unit) {
		this.onTime = onTime
	}
}

/*
 * A constraint layout whose background is decoded from a local image file path.
 */
package com.bravivan.chacha.mvvm.view.widget.scene

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 场景容器：以场景图片为背景，子项按场景坐标摆放在其中
 */
class SceneContainerView : ConstraintLayout {

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	/**
	 * 以本地图片文件为背景
	 */
	fun load(path: String) {
		// createFromPath gives null when the file cannot be decoded, which clears the background.
		background = Drawable.createFromPath(path)
	}
}

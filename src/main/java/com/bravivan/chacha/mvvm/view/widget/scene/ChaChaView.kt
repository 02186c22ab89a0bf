package com.bravivan.chacha.mvvm.view.widget.scene

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bravivan.chacha.mvvm.model.bean.PetBean

/**
 * 场景中的茶茶：按场景缩放后的宽高显示所给宠物的名字
 */
class ChaChaView : AppCompatTextView {
	private var scale = 1f
	var pet: PetBean? = null
		private set

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	fun setScale(scale: Float) {
		this.scale = scale
	}

	fun setW(w: Int) {
		width = (w * scale).toInt()
	}

	fun setH(h: Int) {
		height = (h * scale).toInt()
	}

	fun setPet(pet: PetBean?) {
		this.pet = pet
		text = pet?.name ?: ""
	}
}

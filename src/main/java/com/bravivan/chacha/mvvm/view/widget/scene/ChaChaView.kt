/*
 * Hosts one PetView inside the spine view and sizes it from a width or height multiplied by a
 * stored scale; setPet keeps the shown pet readable through pet.
 */
package com.bravivan.chacha.mvvm.view.widget.scene

import android.content.Context
import android.util.AttributeSet
import app.animation.PetView
import com.bravivan.chacha.mvvm.model.bean.PetBean
import com.bravivan.chacha.mvvm.view.widget.spine.SpineView

/**
 * 场景中的茶茶：按场景缩放后的宽高播放所给宠物的骨骼动画
 */
class ChaChaView : SpineView {
	private var scale = 1f
	private val petView = PetView(context, null)
	var pet: PetBean? = null
		private set

	constructor(context: Context) : super(context) {
		addSpine(petView)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		addSpine(petView)
	}

	/**
	 * Affects only later setW and setH calls, so call it first. For example, scale 0.5 followed by
	 * setW(300) sets the width to 150.
	 */
	fun setScale(scale: Float) {
		this.scale = scale
	}

	fun setW(w: Int) {
		petView.width = (w * scale).toInt()
	}

	fun setH(h: Int) {
		petView.height = (h * scale).toInt()
	}

	fun setPet(pet: PetBean?) {
		this.pet = pet
		petView.updatePet(pet)
	}
}

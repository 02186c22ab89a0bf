/*
 * Shows the given pet's name as a tag; a null pet hides the view and clears its text.
 */
package com.bravivan.chacha.mvvm.view.widget.scene

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bravivan.chacha.mvvm.model.bean.PetBean

/**
 * 茶茶下方的狗牌：显示宠物的名字，没有宠物时隐藏
 */
class DogTagView : AppCompatTextView {

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	fun setPet(pet: PetBean?) {
		text = pet?.name ?: ""
		visibility = if (pet == null) GONE else VISIBLE
	}
}

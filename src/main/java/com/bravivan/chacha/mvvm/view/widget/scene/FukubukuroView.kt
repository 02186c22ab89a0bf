/*
 * A plain image view type with the two standard constructors, giving that scene image its own
 * class for layouts.
 */
package com.bravivan.chacha.mvvm.view.widget.scene

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 场景中的福袋图片
 */
class FukubukuroView : AppCompatImageView {

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}

/*
 * Pairs a scene object's data with the view showing it; either may be null.
 */
package com.bravivan.chacha.mvvm.view.widget.scene

import android.view.View
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObject

data class SceneChildView(
	var data: SceneObject?,
	var view: View?
)

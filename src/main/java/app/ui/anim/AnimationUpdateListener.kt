/*
 * Forwards value animator ticks to one of several views or screens, chosen by an integer type code
 * given at construction. The untyped target is cast to the class that type expects, so a
 * mismatched pair fails with a cast exception on the first frame.
 */
package app.ui.anim

import android.animation.ValueAnimator
import com.melvitix.tools.widget.nestedscrolling.HorizontalSpringLayout
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.melvitix.tools.widget.photo.Photo2Activity
import com.melvitix.tools.widget.photo.PhotoOpenView
import com.melvitix.tools.widget.photo.PhotoView
import com.bravivan.chacha.mvvm.view.widget.VisitHomeMaskView
import com.bravivan.chacha.mvvm.view.widget.scene.SceneTransitionView

/**
 * Codes 0 to 4 and 6 have their own branches, while 5 and any other value go to
 * SceneTransitionView.
 */
class AnimationUpdateListener(private val t: Any, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        when (type) {
            0 -> HorizontalSpringLayout.updateHorizontalSpring(t as HorizontalSpringLayout, animation)
            1 -> SpringLayout.updateSpring(t as SpringLayout, animation)
            2 -> Photo2Activity.syncDragState(t as Photo2Activity, animation)
            3 -> PhotoOpenView.openAnimationUpdate(t as PhotoOpenView, animation)
            4 -> PhotoView.updateTranslate(t as PhotoView, animation)
            6 -> {
                val view = t as VisitHomeMaskView
                // The animator's current value is read as a Float and copied directly into the upv
                // progress, with no scaling.
                val progress = animation?.animatedValue as Float
                view.binding.upv.progress = progress
            }
            else -> SceneTransitionView.updateRadius(t as SceneTransitionView, animation)
        }
    }
}

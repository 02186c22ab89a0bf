/*
 * Dispatches value animator frames by an integer type code to spring layouts, photo views, a scene
 * transition view, or a swap animation. Codes 4 and 5 animate the same swap on two hosts that both
 * expose rlIn, rlOut and ivExchange bindings. They mirror one card's vertical offset onto the
 * other, turn the exchange icon, and pulse the two cards' scales in opposite directions. Any code
 * other than 0 to 5 goes to SceneTransitionView.
 */
package app.ui.anim

import android.animation.ValueAnimator
import com.melvitix.tools.widget.nestedscrolling.HorizontalSpringLayout
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.melvitix.tools.widget.photo.PhotoOpenView
import com.melvitix.tools.widget.photo.PhotoView
import com.bravivan.chacha.mvvm.view.activity.AccountTransferActivity
import com.bravivan.chacha.mvvm.view.dialog.BankPlanClockDialog
import com.bravivan.chacha.mvvm.view.widget.scene.SceneTransitionView

class ChartAnimationListener(private val t: Any, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator?) {
        when(type){
            0 -> HorizontalSpringLayout.updateHorizontalSpring(t as HorizontalSpringLayout, animator)
            1 -> SpringLayout.updateSpring(t as SpringLayout, animator)
            2 -> PhotoOpenView.closeAnimationUpdate(t as PhotoOpenView, animator)
            3 -> PhotoView.updateScale(t as PhotoView, animator)
            4 -> {
                val activity = t as AccountTransferActivity
                val fraction = animator!!.animatedValue as Float
                // rlOut takes the negation of rlIn's current translationY, so the two cards always
                // move by equal amounts in opposite directions.
                activity.binding.rlOut.translationY = -activity.binding.rlIn.translationY
                // If the animator runs from 0 to 1, the icon turns from 0 to 180 degrees.
                activity.binding.ivExchange.rotation = 180 * fraction
                // 前半段由 0 升到 1，后半段由 1 降回 0
                val progress = (if (fraction > 0.5F) 0.5F - (fraction - 0.5F) else fraction) / 0.5F
                // rlOut shrinks to 0.9 at the midpoint and returns to 1.0 at the end.
                val outScale = -0.1F * progress + 1.0F
                activity.binding.rlOut.scaleX = outScale
                activity.binding.rlOut.scaleY = outScale
                // rlIn grows to 1.1 at the midpoint, mirroring rlOut.
                val inScale = progress * 0.1F + 1.0F
                activity.binding.rlIn.scaleX = inScale
                activity.binding.rlIn.scaleY = inScale
            }
            // Same swap as code 4, applied to the dialog's bindings.
            5 -> {
                val dialog = t as BankPlanClockDialog
                val fraction = animator!!.animatedValue as Float
                dialog.binding.rlOut.translationY = -dialog.binding.rlIn.translationY
                dialog.binding.ivExchange.rotation = 180 * fraction
                // 前半段由 0 升到 1，后半段由 1 降回 0
                val progress = (if (fraction > 0.5F) 0.5F - (fraction - 0.5F) else fraction) / 0.5F
                val outScale = -0.1F * progress + 1.0F
                dialog.binding.rlOut.scaleX = outScale
                dialog.binding.rlOut.scaleY = outScale
                val inScale = progress * 0.1F + 1.0F
                dialog.binding.rlIn.scaleX = inScale
                dialog.binding.rlIn.scaleY = inScale
            }
            else -> SceneTransitionView.updateRadius(t as SceneTransitionView, animator)
        }
    }
}

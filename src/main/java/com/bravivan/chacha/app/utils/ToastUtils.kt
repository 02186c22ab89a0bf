/*
 * Shows a short message as a view that slides down from above the top of the current activity's
 * content area, waits for `duration`, then slides back up and is removed. Each stage starts from
 * the end listener of the stage before it, so the view is removed only after the hide animation
 * finishes. All work runs in the activity's lifecycleScope.
 */
package com.bravivan.chacha.app.utils

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.listener.AnimatorListener
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SizeUtils
import com.bravivan.chacha.databinding.ViewToastBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 提示
 */
object ToastUtils {

    /**
     * `duration` is the hold time in milliseconds between the two animations. The call does
     * nothing when there is no current activity.
     */
    fun toast(text: CharSequence, duration: Long = 2000L) {
        val activity = ActivityUtils.getCurrentActivity() ?: return
        activity.lifecycleScope.launch {
            val group =
                activity.window.decorView.findViewById<ViewGroup>(android.R.id.content) ?: return@launch
            // at most a few toasts are stacked on the content view at once
            if (group.childCount >= 4) return@launch

            val binding = ViewToastBinding.inflate(activity.layoutInflater)
            binding.tv.text = text
            // Measuring with UNSPECIFIED gives `rl` a measured height before it is laid out. For
            // example, a height of 120 px gives start = -120, which hides it just above the top.
            val size = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding.rl.measure(size, size)
            val height = binding.rl.measuredHeight
            val start = -height.toFloat()
            val stop: Float = SizeUtils.getPx(60f)
            // The offset is set before addView, so the view never draws at its resting position
            // before the show animation starts.
            binding.rl.translationY = start

            group.addView(binding.root)
            binding.rl.animate()
                .translationY(stop)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(object : AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        // The delay runs in the activity's lifecycleScope, so if that scope is
                        // cancelled the hide and removal are cancelled too.
                        activity.lifecycleScope.launch {
                            delay(duration)
                            binding.rl.animate()
                                .translationY(start)
                                .setInterpolator(AccelerateDecelerateInterpolator())
                                .setListener(object : AnimatorListener {
                                    override fun onAnimationEnd(animation: Animator) {
                                        // Removing the inflated root lowers group.childCount,
                                        // which frees a slot under the four-child cap checked
                                        // above.
                                        group.removeView(binding.root)
                                    }
                                })
                                .start()
                        }
                    }
                })
                .start()
        }
    }

}

/*
 * Tells the user that the gold-leaf reward cannot be claimed yet and shows the time left. The
 * caller pushes the remaining milliseconds into updateCountdown, which formats them as hours,
 * minutes and seconds and colors the time portion yellow. The dismiss button closes the dialog and
 * plays a click sound.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogMainLeafNotTimeBinding

/**
 * 首页金叶子领取
 */
class MainLeafNotTimeDialog : BaseDialogFragment<DialogMainLeafNotTimeBinding>() {

    override val inflate: (LayoutInflater) -> DialogMainLeafNotTimeBinding = DialogMainLeafNotTimeBinding::inflate

    private val highlightColor by lazy { ContextCompat.getColor(requireContext, R.color.yellow) }

    override fun init() {
        setDimAmount(0.8f)
        BuryingPointUtils.page_show("show_type", "leaf_time_pop")
    }

    override fun onClick(p0: View?) {
        when(p0?.id) {
            R.id.tv_dismiss -> {
                dismiss()
            }
        }
        // Runs for every click delivered here, after the dismiss check.
        SoundPoolUtils.playClick(requireContext)
    }

    /**
     * Example: 3725000 ms gives 3725 s and 62 min, so 1 hour, 2 minutes and 5 seconds, shown as
     * "1:02:05". Hours are not zero-padded, while minutes and seconds always show two digits.
     */
    fun updateCountdown(millis: Long) {
        val totalSeconds = millis / 1000
        val totalMinutes = totalSeconds / 60
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        val seconds = totalSeconds % 60

        val timeText = "$hours:${minutes / 10}${minutes % 10}:${seconds / 10}${seconds % 10}"
        val text = "金叶子还有 $timeText 可领取"
        with(SpanUtils) {
            val content = text.toSpannableString()
            // Only the time substring gets the highlight color; the surrounding words keep the
            // default style.
            content.setFontStyle(timeText, color = highlightColor)
            content.load(binding.tvSubtitle)
        }
    }

    override fun setListeners() {
        binding.tvDismiss.setOnClickListener(this)
    }
}

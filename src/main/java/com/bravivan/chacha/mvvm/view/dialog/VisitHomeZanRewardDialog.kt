/*
 * Shows the reward dialog after a visit-home like, filled once from the VisitZanBean passed under
 * "bean". init sets the title, then a subtitle whose highlightSubtitle part HighlightSpanStyler
 * colours, then the reward block and the ad button. Both buttons only dismiss and play the click
 * sound.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogVisitHomeZanRewardBinding
import com.bravivan.chacha.mvvm.model.bean.VisitZanBean

/**
 * 串门点赞成功弹窗
 */
class VisitHomeZanRewardDialog : BaseDialogFragment<DialogVisitHomeZanRewardBinding>(), View.OnClickListener {

    override val inflate: (LayoutInflater) -> DialogVisitHomeZanRewardBinding = DialogVisitHomeZanRewardBinding::inflate

    private val zanBean by lazy {
        arguments?.getParcelable<VisitZanBean>("bean")
    }

    override fun init() {
        setDimAmount(0.8f)

        // With no bean, every view keeps its layout defaults; with no reward, only the reward
        // views keep them.
        zanBean?.let {
            binding.tvTitle.text = it.title
            with(SpanUtils) {
                val subtitle = it.subtitle.toSpannableString(HighlightSpanStyler(it))
                subtitle.load(binding.tvSubtitle)
            }
            it.reward?.let { reward ->
                val rewardSubtitle = reward.subtitle
                // The reward subtitle is hidden when it is null or empty; the page_show event is
                // logged only when it is shown, once per init call.
                binding.tvRewardSubtitle.visibility = if (rewardSubtitle.isNullOrEmpty()) {
                    View.GONE
                } else {
                    BuryingPointUtils.page_show("show_type", "串门点赞成功弹窗-广告")
                    View.VISIBLE
                }
                binding.tvRewardSubtitle.text = rewardSubtitle
                binding.ivReward.load(reward.icon)
                binding.tvReward.text = reward.title
            }
            // tv0 carries the ad title and is visible only when an ad is present.
            binding.tv0.visibility = if (it.ad != null) View.VISIBLE else View.GONE
            binding.tv0.text = it.ad?.title
        }
    }

    override fun setListeners() {
        binding.tv0.setOnClickListener(this)
        binding.tv1.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_0 -> {
                dismiss()
            }
            R.id.tv_1 -> {
                dismiss()
            }
        }

        SoundPoolUtils.playClick(requireContext)
    }

    /**
     * Passed to toSpannableString as a (SpannableString) -> Unit callback, so the colour is
     * applied to highlightSubtitle inside the built string; it is an inner class so it can reach
     * requireContext.
     */
    private inner class HighlightSpanStyler(private val bean: VisitZanBean) : (SpannableString) -> Unit {
        override fun invoke(spannableString: SpannableString) {
            with(SpanUtils) {
                spannableString.setFontStyle(
                    bean.highlightSubtitle,
                    color = ContextCompat.getColor(requireContext, 2131034183)
                )
            }
        }
    }

}

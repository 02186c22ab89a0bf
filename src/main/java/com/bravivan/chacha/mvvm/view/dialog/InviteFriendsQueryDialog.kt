/*
 * Shows an invite-friends query result read from the "bean" argument: a title, and a subtitle
 * whose highlighted part is recoloured. The "know" button calls onKnowClick and then closes the
 * dialog. Every click routed to onClick plays the click sound.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogInviteFriendsQueryBinding
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsQuery

/**
 * @des 邀请好友查询弹窗
 */
class InviteFriendsQueryDialog : BaseDialogFragment<DialogInviteFriendsQueryBinding>(),
    View.OnClickListener {

    override val inflate: (layoutInflater: LayoutInflater) -> DialogInviteFriendsQueryBinding
        get() = DialogInviteFriendsQueryBinding::inflate

    /**
     * Null when no "bean" argument was passed; the title and subtitle then keep their layout
     * defaults.
     */
    private val queryBean: InviteFriendsQuery? by lazy {
        arguments?.getParcelable<InviteFriendsQuery>("bean")
    }

    var onKnowClick: (() -> Unit)? = null

    override fun init() {
        setDimAmount(0.8f)
        queryBean?.run {
            binding.run {
                tvTitle.text = title
                with(SpanUtils) {
                    // Only the subtitleHighlight text inside subtitle gets the color_8C6A02 style;
                    // the built spannable is then loaded into tvSubtitle.
                    subtitle.toSpannableString {
                        setFontStyle(
                            subtitleHighlight,
                            color = ContextCompat.getColor(requireContext, R.color.color_8C6A02)
                        )
                    }.load(binding.tvSubtitle)
                }
            }
        }
    }

    override fun setListeners() {
        binding.tvKnow.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvKnow -> {
                // The callback runs before dismiss(), so the caller can react while the dialog is
                // still attached.
                onKnowClick?.invoke()
                dismiss()
            }
        }
        // Runs after the when for any view that uses this listener, not only tvKnow.
        SoundPoolUtils.playClick(requireContext)
    }

}

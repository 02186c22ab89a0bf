/*
 * Shows an error message built from the ErrorDialogBean passed in the arguments: a title, a
 * subtitle with a highlighted part, an icon and the button text. The button opens VipActivity2
 * from the current activity and then closes the dialog. A tap on the backdrop closes the dialog,
 * while the inner card absorbs taps. With no bean, the views keep their layout defaults.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.LayoutInflater
import android.view.View
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.widget.RoundImageView
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogErrorStyle1Binding
import com.bravivan.chacha.mvvm.model.bean.ErrorDialogBean
import com.bravivan.chacha.mvvm.view.activity.VipActivity2
import navigation.ActivityNavigator

class ErrorStyle1Dialog : BaseDialogFragment<DialogErrorStyle1Binding>() {

    companion object {
        const val defaultValue = 0
    }

    override val inflate: (LayoutInflater) -> DialogErrorStyle1Binding = DialogErrorStyle1Binding::inflate

    private val bean by lazy {
        arguments?.getParcelable("bean") as ErrorDialogBean?
    }

    override fun init() {
        setDimAmount(0.8f)
        // The whole block is skipped when the argument is missing.
        bean?.let { errorDialogBean ->
            binding.tvTitle.text = errorDialogBean.title
            with(SpanUtils) {
                errorDialogBean.subtitle.toSpannableString {
                    // The highlightSubtitle text is passed to setFontStyle with the color and
                    // style 1, and the result is loaded into tvSubtitle.
                    setFontStyle(
                        errorDialogBean.highlightSubtitle,
                        color = BaseExtension.getColor(2131034183),
                        style = 1
                    )
                }.load(binding.tvSubtitle)
            }
            val ivIcon: RoundImageView = binding.ivIcon
            val imageLoader = coil.Coil.imageLoader(ivIcon.context)
            val requestBuilder = coil.request.ImageRequest.Builder(ivIcon.context)
            requestBuilder.data(errorDialogBean.icon)
            requestBuilder.target(ivIcon)
            // Loading runs asynchronously, so the icon may appear after init has already returned.
            imageLoader.enqueue(requestBuilder.build())
            binding.tvOk.text = errorDialogBean.buttonText
        }
    }

    override fun setListeners() {
        binding.tvOk.setOnClickListener(this)
        binding.root.setOnClickListener { dismiss() }
        // An empty listener consumes taps on the card, so they do not fall through to the root's
        // dismiss.
        binding.cl.setOnClickListener { }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvOk -> {
                // With no current activity, nothing is started and the dialog only closes.
                ActivityUtils.getCurrentActivity()?.let {
                    ActivityNavigator.start(it, VipActivity2::class.java)
                }
                dismiss()
            }
        }
        SoundPoolUtils.playClick(requireContext)
    }
}

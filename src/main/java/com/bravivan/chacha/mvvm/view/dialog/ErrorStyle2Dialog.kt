/*
 * Shows the same kind of error message as the first style, without an icon: a title, a highlighted
 * subtitle and the button text from the ErrorDialogBean argument. The button runs the caller's
 * optional dismissCallback and then closes the dialog. A backdrop tap closes the dialog without
 * running it, and the card absorbs taps.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.LayoutInflater
import android.view.View
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogErrorStyle2Binding
import com.bravivan.chacha.mvvm.model.bean.ErrorDialogBean

class ErrorStyle2Dialog : BaseDialogFragment<DialogErrorStyle2Binding>() {

    companion object {
        const val defaultValue = 0
    }

    override val inflate: (LayoutInflater) -> DialogErrorStyle2Binding = DialogErrorStyle2Binding::inflate

    private val bean by lazy {
        arguments?.getParcelable("bean") as ErrorDialogBean?
    }

    /**
     * Set by the caller before showing the dialog; only the OK button invokes it, so other ways of
     * closing skip it.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun init() {
        setDimAmount(0.8f)
        bean?.let { errorDialogBean ->
            binding.tvTitle.text = errorDialogBean.title
            with(SpanUtils) {
                errorDialogBean.subtitle.toSpannableString {
                    setFontStyle(
                        errorDialogBean.highlightSubtitle,
                        color = BaseExtension.getColor(2131034183),
                        style = 1
                    )
                }.load(binding.tvSubtitle)
            }
            binding.tvOk.text = errorDialogBean.buttonText
        }
    }

    override fun setListeners() {
        binding.tvOk.setOnClickListener(this)
        // Closes without invoking dismissCallback.
        binding.root.setOnClickListener { dismiss() }
        binding.cl.setOnClickListener { }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvOk -> {
                // Called before dismiss, so the callback runs while the dialog is still attached.
                dismissCallback?.invoke()
                dismiss()
            }
        }
        SoundPoolUtils.playClick(requireContext)
    }
}

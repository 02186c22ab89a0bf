/*
 * Styles the bean's highlight subtitle inside a given spannable string with the main theme color.
 * The color is resolved through ContextCompat from the dialog fragment's context when the styler
 * is invoked.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.text.SpannableString
import androidx.core.content.ContextCompat
import com.melvitix.tools.base.FastDialogFragment
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.DialogNotVipAdBinding
import com.bravivan.chacha.mvvm.model.bean.PetTravelMoreBean

class VipAdSubtitleStyler(private val bean: PetTravelMoreBean, private val fragment: FastDialogFragment<DialogNotVipAdBinding>) : (SpannableString) -> Unit {
    override fun invoke(spannableString: SpannableString) {
        val colorId = R.color.main_theme
        val color = ContextCompat.getColor(fragment.requireContext, colorId)
        with(SpanUtils) {
            spannableString.setFontStyle(bean.highlightSubtitle, 0, false, false, color)
        }
    }
}

/*
 * Styles the not-VIP ad dialog's subtitle by giving the bean's highlight text the color_EB5545
 * color.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.text.SpannableString
import androidx.core.content.ContextCompat
import com.melvitix.tools.base.FastDialogFragment
import com.melvitix.tools.widget.span.SpanUtils.setFontStyle
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.DialogNotVipAdBinding
import com.bravivan.chacha.mvvm.model.bean.VisitZanBean

class NotVipAdSpanStyler (
    private val bean: VisitZanBean,
    private val fragment: FastDialogFragment<DialogNotVipAdBinding>
):(SpannableString) -> Unit {
    override fun invoke(p1: SpannableString) {
        // The color is resolved from the fragment's context each time the styler runs, so that
        // context must be available then.
        p1.setFontStyle(
            bean.highlightSubtitle,
            color = ContextCompat.getColor(fragment.requireContext, R.color.color_EB5545),
        )
    }
}

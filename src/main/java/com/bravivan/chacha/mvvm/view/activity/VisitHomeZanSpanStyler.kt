package com.bravivan.chacha.mvvm.view.activity

import android.text.SpannableString
import androidx.core.content.ContextCompat
import com.melvitix.tools.base.FastDialogFragment
import com.melvitix.tools.widget.span.SpanUtils.setFontStyle
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.DialogVisitHomeZanBinding
import com.bravivan.chacha.mvvm.model.bean.VisitBean

/**
 * Colours the luck-bag highlightSubtitle in the given text with color_EB5545. It needs the
 * fragment to be attached because it uses requireContext.
 */
class VisitHomeZanSpanStyler (
    private val data: VisitBean.LuckBagData,
    private val fragment: FastDialogFragment<DialogVisitHomeZanBinding>
):(SpannableString) -> Unit {
    override fun invoke(p1: SpannableString) {
        p1.setFontStyle(
            data.highlightSubtitle,
            color = ContextCompat.getColor(fragment.requireContext, R.color.color_EB5545),
        )
    }
}

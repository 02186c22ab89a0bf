/*
 * Colors the dialog data's highlightSubtitle text inside a given SpannableString with the red4
 * color resource, and is used as a function from SpannableString to Unit. The color is resolved
 * through the fragment's context.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.text.SpannableString
import androidx.core.content.ContextCompat
import com.melvitix.tools.base.FastDialogFragment
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.DialogNotVipAdBinding
import com.bravivan.chacha.mvvm.model.bean.PetTravelBean

/**
 * 为高亮副标题文本设置颜色
 */
class NotVipAdSpanStyler(
    private val dialogData: PetTravelBean.DialogData,
    private val fragment: FastDialogFragment<DialogNotVipAdBinding>
) : (SpannableString) -> Unit {
    override fun invoke(spanString: SpannableString) {
        // 设置高亮颜色
        with(SpanUtils) {
            // The color is looked up each time invoke runs, so the fragment's context must be
            // available at that moment.
            spanString.setFontStyle(
                dialogData.highlightSubtitle,
                color = ContextCompat.getColor(fragment.requireContext, R.color.color_red4)
            )
        }
    }
}

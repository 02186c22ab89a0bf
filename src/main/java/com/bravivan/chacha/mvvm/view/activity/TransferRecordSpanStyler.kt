/*
 * Styles the text 转账记录 inside a given spannable string with the main theme color through the
 * SpanUtils setFontStyle extension.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.text.SpannableString
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R

class TransferRecordSpanStyler : (SpannableString) -> Unit {
    override fun invoke(spannableString: SpannableString) {
        val colorId = R.color.main_theme
        with(SpanUtils) {
            spannableString.setFontStyle("转账记录", 0, false, false, BaseExtension.getColor(colorId))
        }
    }
}

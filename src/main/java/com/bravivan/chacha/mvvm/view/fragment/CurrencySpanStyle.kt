package com.bravivan.chacha.mvvm.view.fragment

import android.text.SpannableString
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.widget.span.SpanUtils

/**
 * 货币
 */
val CurrencySpanStyle: SpannableString.() -> Unit = {
    with(SpanUtils) { setFontStyle("元", size = SizeUtils.getPx(12f), loop = false) }
}

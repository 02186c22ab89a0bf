package com.bravivan.chacha.mvvm.view.fragment

import android.text.SpannableString
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.widget.span.SpanUtils

/**
 * 货币
 */
val CurrencySpanStyle: SpannableString.() -> Unit = {
    SpanUtils.setFontStyle(this, "元", fontSize = SizeUtils.getPx(12f), all = false)
}

/*
 * Colors the two agreement titles in a SpannableString and attaches OpenUserAgreementAction or
 * OpenPrivacyPolicyAction to each as its click handler.
 */
package app.observer

import android.text.SpannableString
import com.melvitix.tools.widget.span.SpanUtils.setFontStyle
import com.melvitix.tools.widget.span.SpanUtils.setOnClick

class UserAgreementSpanner(private val color: Int) : (SpannableString) -> Unit {
    override fun invoke(string: SpannableString) {
        string.setFontStyle(
            "《用户协议》",
            color = color
        )
        // The style and the click use the same literal text, so both must be changed together.
        string.setOnClick(
            "《用户协议》",
            onClick = OpenUserAgreementAction.INSTANCE
        )
        string.setFontStyle(
            "《隐私政策》",
            color = color
        )
        string.setOnClick(
            "《隐私政策》",
            onClick = OpenPrivacyPolicyAction.INSTANCE
        )
    }
}

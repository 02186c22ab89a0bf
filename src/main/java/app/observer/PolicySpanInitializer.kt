/*
 * Applied to a SpannableString, colours each of the two bracketed agreement titles with the given
 * colour and attaches its click action. Each title gets its style and its click action in pairs,
 * using shared singleton actions.
 */
package app.observer

import android.text.SpannableString
import com.melvitix.tools.widget.span.SpanUtils

class PolicySpanInitializer(
    @JvmField val color: Int
) : Function1<SpannableString, Unit> {
    override fun invoke(string: SpannableString) {
        with(SpanUtils) {
            string.setFontStyle(
                "《用户协议》",
                color = color
            )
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
}

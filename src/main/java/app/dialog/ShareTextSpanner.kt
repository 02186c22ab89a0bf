/*
 * Styles share text: target gets the dialog's primary color, and number gets its secondary color
 * at an index just past target.
 */
package app.dialog

import android.text.SpannableString
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.mvvm.view.dialog.ShareDialog

class ShareTextSpanner(
    private val target: String,
    private val dialog: ShareDialog,
    private val number: String,
    private val content: String
) : Function1<SpannableString, Unit> {
    override fun invoke(text: SpannableString) {
        with(SpanUtils) {
            text.setFontStyle(target, color = dialog.colorPrimary)
            // A target at 4 with length 3 gives 7, and an absent target gives target.length - 1.
            val index = content.indexOf(target) + target.length
            text.setFontStyle(number, index, color = dialog.colorSecondary)
        }
    }
}

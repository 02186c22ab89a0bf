/*
 * Styles every highlighted phrase from a BankModeBean in a SpannableString as italic and colored.
 * It is written as a function value that callers hand the string to.
 */
package app.observer

import android.graphics.Typeface
import android.text.SpannableString
import androidx.core.content.ContextCompat
import com.melvitix.tools.widget.span.SpanUtils.setFontStyle
import com.bravivan.chacha.mvvm.model.bean.BankModeBean
import com.bravivan.chacha.mvvm.view.activity.BankPlanAddActivity

class BankDescSpanner(private val bean: BankModeBean, private val activity: BankPlanAddActivity) :
    (SpannableString) -> Unit {
    override fun invoke(string: SpannableString) {
        // Does nothing when descHighlight is null. The color is resolved through the activity's
        // activity property.
        bean.descHighlight?.forEach { s: String ->
            string.setFontStyle(
                s,
                style = Typeface.ITALIC,
                // 高亮颜色资源
                color = ContextCompat.getColor(
                    activity.activity,
                    2131034183,
                )
            )
        }
    }

}

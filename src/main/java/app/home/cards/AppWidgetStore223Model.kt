/*
 * Binds a widget-store entry for the 2_2_3 widget. Its colors, icons and text come from
 * AppWidgetUtils.getAppWidgetBean_2_2_3, not from the bean. The day count comes from the user
 * LiveData in AppGlobals. The bean supplies only the transparency check, the VIP flag and the
 * title. The title gets a highlighted " (VIP)" suffix, and binding.root is handed to onClick.
 */
package app.home.cards

import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import globals.AppGlobals
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.AppWidgetUtils
import com.bravivan.chacha.databinding.ItemAppWidgetStore223Binding
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean

// 小部件商店 2_2_3 项
class AppWidgetStore223Model(bean: AppWidgetBean) : BaseMultipleModel<ItemAppWidgetStore223Binding, AppWidgetBean>(bean) {
    
    private var layoutId = R.layout.item_app_widget_store_2_2_3
    
    override fun onBind() {
        data?.let { bean ->
            val data223 = AppWidgetUtils.getAppWidgetBean_2_2_3(context)
            // If getAppWidgetBean_2_2_3 returns null, the image, day and text views are left as
            // they were, but VIP and title are still set.
            data223?.let {
                // 背景
                if (bean.color == "00000000") {
                    // 透明
                    binding.iv.background = null
                } else {
                    // Only the exact string "00000000" clears the background. Any other value uses
                    // data223's color resource, not the bean's color.
                    binding.iv.setBackgroundResource(it.color)
                }
                // 茶
                binding.iv.setImageResource(it.chaIcon)
                // 天数图标
                binding.ivDays.setImageResource(it.daysIcon)
                // 天数
                binding.tvDays.setTextColor(BaseExtension.getColor(it.daysTextColor))
                // Becomes null when the LiveData has no value or no user data, which clears the
                // day text.
                binding.tvDays.text = AppGlobals.userLiveData.value?.data?.bookkeepingDays?.toString()
                // 文本
                binding.tvText.text = it.text
            }
            // vip
            binding.tvVip.visibility = if (bean.isVip == 1) View.VISIBLE else View.GONE
            // 标题
            val text1 = if (bean.isVip == 1) " (VIP)" else ""
            // Example: title "Tea" with isVip 1 becomes "Tea (VIP)". With isVip 0, text1 is "" and
            // the title is unchanged.
            val spannableString = with(SpanUtils) { (bean.title + text1).toSpannableString() }
            val highlightColor = ContextCompat.getColor(context, R.color.color_theme)
            // Colors only the text1 part in the theme color.
            with(SpanUtils) { spannableString.setFontStyle(text1, color = highlightColor) }
            with(SpanUtils) { spannableString.load(binding.tv) }
            // 点击
            onClick(binding.root)
        }
    }
    
    override fun onBindViewBinding(view: View): ItemAppWidgetStore223Binding {
        return ItemAppWidgetStore223Binding.bind(view)
    }
    
    override fun getViewType(): Int {
        return layoutId
    }
    
}

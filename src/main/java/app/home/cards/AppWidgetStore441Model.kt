/*
 * Binds a widget-store entry for the 4_4_1 widget. iv shows a static image on the bean's
 * background color. ivAnim shows a frame animation from RemoteViewsService_4_4_1's factory,
 * layered over iv. The VIP badge, the title with a highlighted " (VIP)" suffix, and onClick on the
 * root follow, as in the other store rows.
 */
package app.home.cards

import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.ItemAppWidgetStore441Binding
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean
import com.bravivan.chacha.mvvm.view.appwidget.RemoteViewsService_4_4_1

// 小部件商店 4_4_1 项
class AppWidgetStore441Model(bean: AppWidgetBean) : BaseMultipleModel<ItemAppWidgetStore441Binding, AppWidgetBean>(bean) {
    
    private var layoutId = R.layout.item_app_widget_store_4_4_1
    
    override fun onBind() {
        data?.let { bean ->
            // 背景
            binding.iv.setBackgroundColor(bean.getBackgroundColor(context))
            // 图片
            binding.iv.setImageResource(bean.getImage(context))
            // 动画
            val drawable = RemoteViewsService_4_4_1.frameFactory.createAnimation(context)
            // The animation goes into its own view, ivAnim, so the static picture in iv stays
            // visible beneath it.
            binding.ivAnim.setImageDrawable(drawable)
            // A new drawable is built and started on every bind.
            drawable.start()
            // vip
            binding.tvVip.visibility = if (bean.isVip == 1) View.VISIBLE else View.GONE
            // 标题
            val text1 = if (bean.isVip == 1) " (VIP)" else ""
            // Example: title "Calendar" with isVip 1 becomes "Calendar (VIP)", and only " (VIP)"
            // gets the theme color.
            val spannableString = with(SpanUtils) { (bean.title + text1).toSpannableString() }
            val highlightColor = ContextCompat.getColor(context, R.color.color_theme)
            with(SpanUtils) { spannableString.setFontStyle(text1, color = highlightColor) }
            with(SpanUtils) { spannableString.load(binding.tv) }
            // 点击
            onClick(binding.root)
        }
    }
    
    override fun onBindViewBinding(view: View): ItemAppWidgetStore441Binding {
        return ItemAppWidgetStore441Binding.bind(view)
    }
    
    override fun getViewType(): Int {
        return layoutId
    }
    
}

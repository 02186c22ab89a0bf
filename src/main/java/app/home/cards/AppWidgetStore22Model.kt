/*
 * Binds a widget-store entry for 2_2 and 4_2 widgets. The image aspect ratio comes from specs and
 * the background from the bean. The picture is chosen by storeId: a frame animation from
 * RemoteViewsService_2_2_2's factory for "2_2_2", no image call for "2_2_3", and a static resource
 * for anything else. A VIP badge, a title with a highlighted " (VIP)" suffix and a click handler
 * on the root follow.
 */
package app.home.cards

import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.ItemAppWidgetStore22Binding
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean
import com.bravivan.chacha.mvvm.view.appwidget.RemoteViewsService_2_2_2

// 小部件商店 2_2 项
class AppWidgetStore22Model(bean: AppWidgetBean) : BaseMultipleModel<ItemAppWidgetStore22Binding, AppWidgetBean>(bean) {
    
    private var layoutId = R.layout.item_app_widget_store_2_2
    
    override fun onBind() {
        data?.let { bean ->
            // 比例
            val params = binding.iv.layoutParams as ConstraintLayout.LayoutParams
            // "4_2" gives the wide 343:158 ratio. "2_2" and any unknown spec fall back to a square
            // 1:1.
            params.dimensionRatio = when (bean.specs) {
                "2_2" -> "1:1"
                "4_2" -> "343:158"
                else -> "1:1"
            }
            // 背景
            binding.iv.setBackgroundColor(bean.getBackgroundColor(context))
            // 图片
            when (bean.storeId) {
                "2_2_2" -> {
                    // 动画
                    val drawable: AnimationDrawable = RemoteViewsService_2_2_2.frameFactory.createAnimation(context)
                    // A new AnimationDrawable is created on each bind and started right after
                    // being set, so the preview plays in the list.
                    binding.iv.setImageDrawable(drawable)
                    drawable.start()
                }
                "2_2_3" -> {
                    // 不设置图片
                }
                else -> {
                    // 默认 直接图片
                    binding.iv.setImageResource(bean.getImage(context))
                }
            }
            // vip
            binding.tvVip.visibility = if (bean.isVip == 1) View.VISIBLE else View.GONE
            // 标题
            val text1 = if (bean.isVip == 1) " (VIP)" else ""
            // Example: title "Clock" with isVip 1 becomes "Clock (VIP)".
            val spannableString = with(SpanUtils) { (bean.title + text1).toSpannableString() }
            val highlightColor = ContextCompat.getColor(context, R.color.color_theme)
            // Highlights only the suffix. When text1 is empty there is nothing to style.
            with(SpanUtils) { spannableString.setFontStyle(text1, color = highlightColor) }
            with(SpanUtils) { spannableString.load(binding.tv) }
            // 点击
            onClick(binding.root)
        }
    }
    
    override fun onBindViewBinding(view: View): ItemAppWidgetStore22Binding {
        return ItemAppWidgetStore22Binding.bind(view)
    }
    
    override fun getViewType(): Int {
        return layoutId
    }
    
}

/*
 * Binds the invite-friends banner. The avatar is loaded with Coil and shows a circular placeholder
 * while loading and on failure. The title is shown with its titleHighlight part colored in the
 * theme red, through SpanUtils.
 */
package app.home.cards

import android.view.View
import androidx.viewbinding.ViewBinding
import coil.load
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.ItemInviteFriendsBannerBinding
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsBanner

// 邀请好友Banner
class InviteFriendsBannerModel(data: InviteFriendsBanner) : BaseMultipleModel<ItemInviteFriendsBannerBinding, InviteFriendsBanner>(data) {
    
    private var layoutId = R.layout.item_invite_friends_banner
    
    /**
     * The color is resolved once, on first use, and reused by later binds of this model.
     */
    private val highlightColorLazy = lazy { BaseExtension.getColor(R.color.color_theme_red) }
    
    override fun onBind() {
        data?.let { d ->
            // 头像
            binding.iv.load(d.avatar) {
                // Error uses the same shape as the placeholder, so a failed load looks like one
                // still loading.
                placeholder(R.drawable.shape_placeholder_circle)
                error(R.drawable.shape_placeholder_circle)
            }
            // 标题
            binding.tv.text = d.title
            // This replaces the plain title set just above with the styled version, colored where
            // titleHighlight occurs.
            with(SpanUtils) {
                d.title.toSpannableString {
                    setFontStyle(d.titleHighlight, color = highlightColorLazy.value)
                }.load(binding.tv)
            }
        }
    }
    
    override fun onBindViewBinding(view: View): ItemInviteFriendsBannerBinding {
        return ItemInviteFriendsBannerBinding.bind(view)
    }
    
    override fun getViewType(): Int {
        return layoutId
    }
    
}

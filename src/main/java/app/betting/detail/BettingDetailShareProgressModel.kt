/*
 * Builds the share-page version of the betting progress row. A BettingDetailBean gives a card with
 * only a title and a schedule list. The no-argument constructor gives an empty row that reuses the
 * search-null layout. type and layoutId are fixed together in each constructor. getViewType
 * returns layoutId, and onBindViewBinding chooses the binding by type.
 */
package app.betting.detail

import android.view.View
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseMultipleModel
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.ItemBettingDetailShareProgressBinding
import com.bravivan.chacha.databinding.ItemStatisticSearchNullBinding
import com.bravivan.chacha.mvvm.model.bean.BettingDetailBean
import com.bravivan.chacha.mvvm.view.adapter.BettingProgressAdapter

// 分享页打卡详情进度项；无参构造时为空状态项
class BettingDetailShareProgressModel : BaseMultipleModel<ViewBinding, BettingDetailBean> {
    
    // 0：进度，1：空状态
    private val type: Int
    
    /**
     * Used as the view type, so empty rows and progress rows keep separate view types.
     */
    private var layoutId: Int
    
    constructor() : super() {
        type = 1
        layoutId = R.layout.item_statistic_search_null
    }
    
    constructor(bean: BettingDetailBean) : super(bean) {
        type = 0
        layoutId = R.layout.item_betting_detail_share_progress
    }
    
    override fun getViewType(): Int {
        return layoutId
    }
    
    override fun onBind() {
        // 空状态无需绑定
        if (type != 0) return
        // The cast holds only because the early return above filters out the empty-state type.
        val binding = binding as ItemBettingDetailShareProgressBinding
        data?.bettingSub?.let { bettingSub ->
            // 打卡名称
            binding.tvTitle.text = bettingSub.title
            // 进度列表适配器
            val adapter = BettingProgressAdapter(context)
            // A fresh adapter is used on each bind, so a null schedule shows an empty list rather
            // than the previous row's items.
            binding.rv.adapter = adapter
            bettingSub.schedule?.let {
                adapter.set(it)
            }
        }
    }
    
    override fun onBindViewBinding(view: View): ViewBinding {
        return if (type == 0) {
            ItemBettingDetailShareProgressBinding.bind(view)
        } else {
            // Empty state binds the search-null layout, hence the ViewBinding type parameter.
            ItemStatisticSearchNullBinding.bind(view)
        }
    }
    
}

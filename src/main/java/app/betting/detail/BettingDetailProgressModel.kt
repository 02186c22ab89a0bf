/*
 * Builds one row of a multi-type list for a betting detail screen. A BettingDetailBean gives a
 * progress card; the no-argument constructor gives an empty-state row. Each constructor fixes type
 * and layoutId together. getViewType reports layoutId, and onBindViewBinding picks the binding
 * class that matches type. The cast in onBind therefore holds only when the binding came from
 * onBindViewBinding with type 0.
 */
package app.betting.detail

import android.view.View
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.ItemBettingDetailProgressBinding
import com.bravivan.chacha.databinding.ItemStatisticDetailNullBinding
import com.bravivan.chacha.mvvm.model.bean.BettingDetailBean
import com.bravivan.chacha.mvvm.view.adapter.BettingProgressAdapter

// 打卡详情进度项；无参构造时为空状态项
class BettingDetailProgressModel : BaseMultipleModel<ViewBinding, BettingDetailBean> {
    
    // 0：进度，1：空状态
    private val type: Int
    
    /**
     * Also serves as the view type, so the empty row and the progress row get different view types
     * because their layouts differ.
     */
    private var layoutId: Int
    
    constructor() : super() {
        // type 1 and the null layout must be set as a pair, because onBind returns early for any
        // type other than 0.
        type = 1
        layoutId = R.layout.item_statistic_detail_null
    }
    
    constructor(bean: BettingDetailBean) : super(bean) {
        type = 0
        layoutId = R.layout.item_betting_detail_progress
    }
    
    /**
     * Example: an empty row reports R.layout.item_statistic_detail_null.
     */
    override fun getViewType(): Int {
        return layoutId
    }
    
    override fun onBind() {
        // 空状态无需绑定
        if (type != 0) return
        val binding = binding as ItemBettingDetailProgressBinding
        // If data or bettingSub is null, no view is written.
        data?.bettingSub?.let { bettingSub ->
            // 打卡名称
            binding.tvTitle.text = bettingSub.title
            // 副标题
            SpanUtils.setText(
                binding.tvSubtitle, bettingSub.subtitle,
                bettingSub.subtitleHighlight, BaseExtension.getColor(R.color.color_theme)
            )
            // 进度列表适配器
            val adapter = BettingProgressAdapter(context)
            // A new adapter is attached on every bind. If schedule is null, the list stays empty.
            binding.rv.adapter = adapter
            bettingSub.schedule?.let {
                adapter.set(it)
            }
            // 按钮
            binding.clButton.visibility = if (data?.status == 0) View.VISIBLE else View.GONE
            // 提示
            binding.tvTip.text = "打卡需要联网才成功，建议每日确认打卡状态"
            // 银行
            binding.tvBank.setOnClickListener(HomeClickListener.BANK)
            // 账单
            binding.tvBill.setOnClickListener(NavClickListener.KEEPING)
        }
    }
    
    /**
     * Must stay in step with the layout chosen in the constructor, or bind gets views it does not
     * expect.
     */
    override fun onBindViewBinding(view: View): ViewBinding {
        return if (type == 0) {
            ItemBettingDetailProgressBinding.bind(view)
        } else {
            ItemStatisticDetailNullBinding.bind(view)
        }
    }
    
}

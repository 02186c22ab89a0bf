/*
 * Shows the daily mission card. The mission field is set from outside, and onBind reads it. The
 * root is hidden when daily is null or empty. Otherwise a vertical list of Daily entries is built
 * with DailyMissionItemAdapter. Item clicks are passed to itemClickBlock along with this card's
 * position.
 */
package app.home.cards

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseMultipleModel
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.ItemMissionCardBinding
import com.bravivan.chacha.databinding.ItemMissionRvCardBinding
import com.bravivan.chacha.mvvm.model.bean.Daily
import com.bravivan.chacha.mvvm.model.bean.MissionListBean
import com.bravivan.chacha.mvvm.view.adapter.DailyMissionItemAdapter

// 任务card
class MissionCardModel(
    private val itemClickBlock: (view: View, binding: ItemMissionRvCardBinding?, data: Daily, position: Int, collectPosition: Int) -> Unit
) : BaseMultipleModel<ItemMissionCardBinding, Any>() {
    
    private var layoutId = R.layout.item_mission_card
    
    /**
     * Must be assigned before the row is bound; a later change shows only after the next onBind.
     */
    var mission: MissionListBean? = null
    
    /**
     * isNullOrEmpty already covers a size of 0, so an empty list hides the card just as null does.
     */
    override fun onBind() {
        // 是否展示
        binding.root.visibility =
            if (mission?.daily.isNullOrEmpty() || mission?.daily?.size == 0) View.GONE else View.VISIBLE
        mission?.let {
            it.daily?.let { daily ->
                // 标题与顶部图
                binding.tvTitle.text = "养茶日常"
                binding.topBorder.setImageResource(R.drawable.bg_foot)
                // 适配
                binding.missionItemRv.itemAnimator = null
                binding.missionItemRv.layoutManager = LinearLayoutManager(context)
                val adapter = DailyMissionItemAdapter(context)
                binding.missionItemRv.adapter = adapter
                adapter.setOnItemClick { view, binding, data, position ->
                    data?.let {
                        // The outer position of this model goes in the position slot, and the
                        // inner item index goes in the collectPosition slot. Clicks whose data is
                        // null are dropped.
                        itemClickBlock.invoke(view as View, binding as ItemMissionRvCardBinding?, data as Daily, this.position, position as Int)
                    }
                }
                // Items are set only after the click listener is attached.
                adapter.set(daily)
            }
        }
    }
    
    override fun onBindViewBinding(view: View): ItemMissionCardBinding {
        return ItemMissionCardBinding.bind(view)
    }
    
    override fun getViewType(): Int {
        return layoutId
    }
    
}

/*
 * Binds a mission card that hides itself when the mission has no novice entries and otherwise
 * shows a fixed title, a border image and a nested list of those entries. Each bind gives the
 * inner list a new adapter and passes item clicks to onItemClick.
 */
package app.home.cards

import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvitix.tools.base.BaseMultipleModel
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.ItemMissionCardBinding
import com.bravivan.chacha.databinding.ItemMissionRvCardBinding
import com.bravivan.chacha.mvvm.model.bean.MissionListBean
import com.bravivan.chacha.mvvm.model.bean.Novice
import com.bravivan.chacha.mvvm.view.adapter.MissionItemAdapter

/**
 * onItemClick gets the clicked view, its inner row binding, the non-null entry, position, and the
 * adapter's int p.
 */
class MissionCardModel2(
    val onItemClick: (
        View,
        ItemMissionRvCardBinding,
        Novice,
        Int,
        Int
    ) -> Unit
) : BaseMultipleModel<ItemMissionCardBinding, Any>() {

    // 模型数据
    var mission: MissionListBean? = null

    // 卡片布局
    var layoutRes = R.layout.item_mission_card

    override fun onBind() {
        val binding = binding as ItemMissionCardBinding
        // 判断是否可见
        binding.root.isGone = mission?.novice.isNullOrEmpty()
        mission?.apply {
            novice?.apply {
                // 基础控件
                binding.tvTitle.text = "养茶人速成秘诀"
                binding.topBorder.setImageResource(R.drawable.ic_border_opp)
                // 内部任务列表
                binding.missionItemRv.itemAnimator = null
                binding.missionItemRv.layoutManager = LinearLayoutManager(context)
                val rvAdapter = MissionItemAdapter(context)
                binding.missionItemRv.adapter = rvAdapter
                rvAdapter.setOnItemClick { v, b, d, p ->
                    d?.apply { onItemClick(v, b, this, position, p) }
                }
                // Here this is the novice collection, not the mission.
                rvAdapter.set(this)
            }
        }
    }

    override fun onBindViewBinding(view: View): ItemMissionCardBinding {
        return ItemMissionCardBinding.bind(view)
    }

    override fun getViewType(): Int {
        // The view type is the layout resource id.
        return layoutRes
    }
}

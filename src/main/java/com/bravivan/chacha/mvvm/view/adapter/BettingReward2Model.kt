/*
 * Renders a reward card with an icon, a title and a zy1-highlighted subtitle. Its nested list is
 * filled with RewardItemModel rows from app.betting.detail, one per reward, with no separators
 * between them. A null reward list gives an empty nested list, and a null Reward leaves the views
 * as they were.
 */
package com.bravivan.chacha.mvvm.view.adapter

import app.betting.detail.RewardItemModel
import android.view.View
import coil.load
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.ItemBettingReward2Binding
import com.bravivan.chacha.mvvm.model.bean.Reward

class BettingReward2Model(
    reward: Reward?
) : BaseMultipleModel<ItemBettingReward2Binding, Reward?>(reward) {

    override fun getViewType(): Int = R.layout.item_betting_reward2

    override fun onBindViewBinding(view: View): ItemBettingReward2Binding {
        return ItemBettingReward2Binding.bind(view)
    }

    override fun onBind() {
        data?.let { data ->
            binding.ivIcon.load(data.icon)
            binding.tvTitle.text = data.title
            SpanUtils.setText(
                binding.tvSubtitle,
                data.subtitle,
                data.subtitleHighlight,
                BaseExtension.getColor(R.color.zy1)
            )
            // A fresh adapter per bind keeps rows from an earlier card out of this one.
            val rewardAdapter = object : BaseMultipleRecyclerViewAdapter(context) {}
            binding.rvReward.adapter = rewardAdapter
            rewardAdapter.set(data.reward?.map {
                RewardItemModel(it)
            } ?: arrayListOf<RewardItemModel>())
        }
    }

}

/*
 * Renders one reward card: an icon, a title, a subtitle whose highlighted part is coloured zy1,
 * and a nested list of the card's own rewards. That nested list mixes two row models,
 * RewardItemModel for each reward and AddItemModel as a "+" separator. Each model reports its own
 * layout through getViewType, so both kinds can share one BaseMultipleRecyclerViewAdapter.
 */
package com.bravivan.chacha.mvvm.view.adapter

import android.view.View
import coil.load
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.ItemBettingReward1AddBinding
import com.bravivan.chacha.databinding.ItemBettingReward1Binding
import com.bravivan.chacha.databinding.ItemBettingReward1RewardBinding
import com.bravivan.chacha.mvvm.model.bean.Reward

class BettingReward1Model(
    reward: Reward?
) : BaseMultipleModel<ItemBettingReward1Binding, Reward?>(reward) {

    override fun getViewType(): Int = R.layout.item_betting_reward1

    override fun onBindViewBinding(view: View): ItemBettingReward1Binding {
        return ItemBettingReward1Binding.bind(view)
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
            // A new adapter is made on each bind, so rows from a previously bound card never stay
            // in this one.
            val rewardAdapter = object : BaseMultipleRecyclerViewAdapter(context) {}
            binding.rvReward.adapter = rewardAdapter
            // Rewards are separated by a "+" item
            rewardAdapter.set(data.reward?.let { rewards ->
                arrayListOf<BaseMultipleModel<*, *>>().apply {
                    // The separator goes before every reward except the first, so n rewards give
                    // 2n-1 rows. For three rewards the rows are reward, +, reward, +, reward.
                    rewards.forEachIndexed { index, reward ->
                        if (index > 0) add(AddItemModel())
                        add(RewardItemModel(reward))
                    }
                }
            } ?: arrayListOf())
        }
    }


    /**
     * Binds one reward's icon and title into the small row layout used inside the card's nested
     * list.
     */
    class RewardItemModel(
        data: Reward
    ) : BaseMultipleModel<ItemBettingReward1RewardBinding, Reward>(data) {

        override fun getViewType(): Int = R.layout.item_betting_reward1_reward

        override fun onBindViewBinding(view: View): ItemBettingReward1RewardBinding {
            return ItemBettingReward1RewardBinding.bind(view)
        }

        override fun onBind() {
            data?.let { data ->
                binding.ivIcon.load(data.icon)
                binding.tvTitle.text = data.title
            }
        }

    }


    /**
     * Holds no data and binds nothing; its layout alone draws the separator.
     */
    class AddItemModel : BaseMultipleModel<ItemBettingReward1AddBinding, Any?>(null) {

        override fun getViewType(): Int = R.layout.item_betting_reward1_add

        override fun onBindViewBinding(view: View): ItemBettingReward1AddBinding {
            return ItemBettingReward1AddBinding.bind(view)
        }

        override fun onBind() {

        }

    }

}

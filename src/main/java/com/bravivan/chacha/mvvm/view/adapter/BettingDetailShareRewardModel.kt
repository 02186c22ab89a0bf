/*
 * Shows a betting-detail bean's share-reward block in a list row by setting its title and filling
 * a nested list with one RewardItemModel per reward entry. When the bean or its rewardData is
 * null, the row's views are left as they were.
 */
package com.bravivan.chacha.mvvm.view.adapter

import app.betting.detail.RewardItemModel
import android.view.View
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.ItemBettingDetailShareRewardBinding
import com.bravivan.chacha.mvvm.model.bean.BettingDetailBean

class BettingDetailShareRewardModel(
    bean: BettingDetailBean?
) : BaseMultipleModel<ItemBettingDetailShareRewardBinding, BettingDetailBean?>(bean) {

    override fun getViewType(): Int = R.layout.item_betting_detail_share_reward

    override fun onBindViewBinding(view: View): ItemBettingDetailShareRewardBinding {
        return ItemBettingDetailShareRewardBinding.bind(view)
    }

    override fun onBind() {
        data?.rewardData?.let { rewardData ->
            binding.tvTitle.text = rewardData.title
            val rewardAdapter = object : BaseMultipleRecyclerViewAdapter(context) {}
            binding.rv.adapter = rewardAdapter
            // A null reward list still produces a call with an empty list, so the nested adapter
            // always receives data.
            rewardAdapter.set(rewardData.reward?.map {
                RewardItemModel(it)
            } ?: arrayListOf<RewardItemModel>())
        }
    }

}

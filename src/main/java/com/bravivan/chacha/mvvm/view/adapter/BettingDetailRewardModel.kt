/*
 * Renders the betting detail's reward section with the same layout and binding as
 * BettingDetailGroupModel, but reads rewardData instead of group. The inner list is built from
 * rewardData.reward as RewardItemModel rows. No item click handler is set on its adapter.
 */
package com.bravivan.chacha.mvvm.view.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.widget.span.SpanUtils
import com.melvitix.tools.R
import com.bravivan.chacha.databinding.ItemBettingDetailRewardBinding
import com.bravivan.chacha.mvvm.model.bean.BettingDetailBean
import app.betting.detail.RewardItemModel

/**
 * 奖励列表
 */
class BettingDetailRewardModel(bean: BettingDetailBean) : BaseMultipleModel<ViewBinding, BettingDetailBean>(bean) {

    override fun getViewType(): Int = R.layout.item_betting_detail_reward

    override fun onBindViewBinding(view: View): ViewBinding = ItemBettingDetailRewardBinding.bind(view)

    override fun onBind() {
        // When the data or its rewardData is null, nothing is bound.
        getData()?.rewardData?.also { rewardData ->
            (binding as ItemBettingDetailRewardBinding).tvTitle.text = rewardData.title
            SpanUtils.setText((binding as ItemBettingDetailRewardBinding).tvSubtitle, rewardData.subtitle, rewardData.subtitleHighlight, BaseExtension.getColor(R.color.colorPrimary))
            val adapter = object : BaseMultipleRecyclerViewAdapter(context) {}
            (binding as ItemBettingDetailRewardBinding).rv.adapter = adapter
            // A fresh adapter replaces the previous one on every bind, and a null reward list
            // gives an empty inner list.
            adapter.set(
                rewardData.reward?.mapTo(arrayListOf()) {
                    RewardItemModel(it)
                } ?: arrayListOf()
            )
        }
    }

}

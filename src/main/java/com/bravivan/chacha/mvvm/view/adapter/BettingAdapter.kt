/*
 * Binds product cards for betting offers: a title, a tip with highlighted text, a nested reward
 * list, a pay button and an optional VIP button. Each bind builds a fresh multi-type adapter for
 * the reward list. Items tagged "reward1" become BettingReward1Model and every other item becomes
 * BettingReward2Model.
 */
package com.bravivan.chacha.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.widget.span.SpanUtils
import com.melvitix.tools.R
import com.bravivan.chacha.databinding.ItemBettingBinding
import com.bravivan.chacha.mvvm.model.bean.Product

class BettingAdapter(context: Context) : BaseRecyclerViewAdapter<ItemBettingBinding, Product<Product.Betting>>(context) {

    override fun onCreateViewBinding(
        inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean
    ): ItemBettingBinding {
        val binding = ItemBettingBinding.inflate(inflater, parent, attachToRoot)
        return binding
    }

    override fun onBind(bind: ItemBettingBinding, bean: Product<Product.Betting>, position: Int) {
        // If productData is null, none of the card's views are set, but the click handlers below
        // are still attached.
        bean.productData?.also { data ->
            bind.tvTitle.text = data.title
            SpanUtils.setText(bind.tvTip, data.tip, data.tipHighlight, BaseExtension.getColor(R.color.colorPrimary))

            val rewardAdapter = object : BaseMultipleRecyclerViewAdapter(context) {}
            bind.rvReward.adapter = rewardAdapter
            rewardAdapter.set(
                data.reward?.mapTo(arrayListOf()) {
                    if (it.tag == "reward1") {
                        BettingReward1Model(it)
                    } else {
                        BettingReward2Model(it)
                    }
                } ?: arrayListOf()
            )

            bind.tvPay.text = data.buttonText
            bind.tvVip.run {
                val vipButton = data.vipButton
                if (vipButton == null) {
                    visibility = View.GONE
                    // This return leaves only the also block, so onClick below still registers
                    // tvVip while it is hidden.
                    return@also
                }
                text = vipButton.text
                visibility = View.VISIBLE
            }
        }

        onClick(bind.tvPay, bind, bean, position)
        onClick(bind.tvVip, bind, bean, position)
    }

}

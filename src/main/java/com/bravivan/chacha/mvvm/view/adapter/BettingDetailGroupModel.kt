/*
 * Renders one reward group in a multi-type list: a title, a subtitle with highlighted text and a
 * nested list of RewardItemModel rows built from group.reward. Taps on those rows go to
 * RewardClickHandler, which acts on the item's type. Type 1 opens a WeChat customer-service chat
 * with the item's corpId and link. Type 2 opens the link as a URI from the current activity. Any
 * other type does nothing.
 */
package com.bravivan.chacha.mvvm.view.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.viewbinding.ViewBinding
import globals.AppGlobals
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.widget.span.SpanUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.melvitix.tools.R
import com.bravivan.chacha.databinding.ItemBettingDetailRewardBinding
import com.bravivan.chacha.mvvm.model.bean.BettingDetailBean
import app.betting.detail.RewardItemModel

/**
 * 奖励列表
 */
class BettingDetailGroupModel(bean: BettingDetailBean) : BaseMultipleModel<ViewBinding, BettingDetailBean>(bean) {

    /**
     * The layout id doubles as the view type, so this model shares its view type with
     * BettingDetailRewardModel, which uses the same layout.
     */
    override fun getViewType(): Int = R.layout.item_betting_detail_reward

    override fun onBindViewBinding(view: View): ViewBinding = ItemBettingDetailRewardBinding.bind(view)

    override fun onBind() {
        // Nothing is bound when the data or its group is null.
        getData()?.group?.also { group ->
            (binding as ItemBettingDetailRewardBinding).tvTitle.text = group.title
            SpanUtils.setText((binding as ItemBettingDetailRewardBinding).tvSubtitle, group.subtitle, group.subtitleHighlight, BaseExtension.getColor(R.color.colorPrimary))
            // A new inner adapter is made on every bind, and the handler is set before the items
            // are added.
            val adapter = object : BaseMultipleRecyclerViewAdapter(context) {}
            adapter.setOnItemClick(RewardClickHandler)
            (binding as ItemBettingDetailRewardBinding).rv.adapter = adapter
            adapter.set(
                group.reward?.mapTo(arrayListOf()) {
                    RewardItemModel(it)
                } ?: arrayListOf()
            )
        }
    }

    /**
     * As an object, this single stateless handler serves the inner adapter of every group.
     */
    object RewardClickHandler : Function2<View, BaseMultipleModel<*, *>, Unit> {
        override fun invoke(view: View, model: BaseMultipleModel<*, *>) {
            // Clicks on rows of any other model type are ignored.
            if (model is RewardItemModel) {
                model.getData()?.also { bean ->
                    when (bean.type) {
                        1 -> {
                            val corpId = bean.corpId
                            val corpUrl = bean.link

                            // When wxApi is null or either check fails, the tap is dropped without
                            // any message.
                            val wxapi = AppGlobals.wxApi
                            // WeChat must be installed and new enough for the customer service chat request
                            if (wxapi != null
                                && wxapi.isWXAppInstalled
                                && wxapi.wxAppSupportAPI >= 671090490
                            ) {
                                val req = WXOpenCustomerServiceChat.Req()
                                req.corpId = corpId
                                req.url = corpUrl
                                wxapi.sendReq(req)
                            }
                        }
                        2 -> {
                            // The intent carries only the parsed link and NEW_TASK. If no activity
                            // is current, nothing is started.
                            val intent = Intent()
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.data = Uri.parse(bean.link)
                            // Any exception from startActivity, such as no app handling the link,
                            // is swallowed, so the tap has no effect.
                            try {
                                ActivityUtils.getCurrentActivity()?.startActivity(intent)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }

}

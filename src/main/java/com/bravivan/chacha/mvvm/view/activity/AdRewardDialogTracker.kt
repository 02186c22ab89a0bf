/*
 * Logs a page-show tracking event when the NPC reward dialog binding is shown, labelled with the
 * reward's ad id.
 */
package com.bravivan.chacha.mvvm.view.activity

import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.databinding.DialogNpcRewardBinding
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean

class AdRewardDialogTracker(
    private val bean: Bean<AdRewardBean>
) : (DialogNpcRewardBinding) -> Unit {

    override fun invoke(it: DialogNpcRewardBinding) {
        // If data is null, the label ends in ad-null.
        BuryingPointUtils.page_show("show_type", "广告奖励弹窗 ad-${bean.data?.adId}")
    }
}

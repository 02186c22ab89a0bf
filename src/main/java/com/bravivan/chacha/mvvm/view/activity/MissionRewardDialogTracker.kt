/*
 * Logs a page-show event when the mission center reward dialog is shown, labelled with the ad
 * reward's id.
 */
package com.bravivan.chacha.mvvm.view.activity

import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.databinding.DialogMissionCenterRewardBinding
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean

class MissionRewardDialogTracker(
    private val bean: AdRewardBean
) : (DialogMissionCenterRewardBinding) -> Unit {

    override fun invoke(it: DialogMissionCenterRewardBinding) {
        // Uses the same label format as the NPC ad reward tracker.
        BuryingPointUtils.page_show("show_type", "广告奖励弹窗 ad-${bean.adId}")
    }
}

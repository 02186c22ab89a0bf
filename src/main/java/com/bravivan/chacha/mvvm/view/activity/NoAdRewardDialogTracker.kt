/*
 * Logs a page-show event for the NPC reward dialog that is shown without an ad, labelled with the
 * NPC id.
 */
package com.bravivan.chacha.mvvm.view.activity

import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.databinding.DialogNpcRewardBinding
import com.bravivan.chacha.mvvm.model.bean.NpcNextBean

class NoAdRewardDialogTracker(
    private val bean: Bean<NpcNextBean>
) : (DialogNpcRewardBinding) -> Unit {

    override fun invoke(it: DialogNpcRewardBinding) {
        // If data is null, the label ends in npc-null.
        BuryingPointUtils.page_show(
            "show_type",
            "无广告奖励弹窗 npc-${bean.data?.npcId}"
        )
    }
}

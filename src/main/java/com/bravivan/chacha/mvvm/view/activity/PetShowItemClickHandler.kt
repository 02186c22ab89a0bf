/*
 * Handles clicks on pet show items. The detail icon opens a detail dialog carrying the clicked
 * bean, and the jump text routes to the bean's activity. Any other view, including a null one,
 * toggles the clicked bean in the pet's decoration slot chosen by its group. It then posts the pet
 * back to the global live data and sends event 1017. A click sound plays after every branch.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.View
import globals.AppGlobals
import com.melvitix.tools.event.EventUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.RouteUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.mvvm.model.bean.PetShowBean
import com.bravivan.chacha.mvvm.model.bean.PetShowListBean
import com.bravivan.chacha.mvvm.view.dialog.PetShowDetailDialog

class PetShowItemClickHandler(
    private val petShowActivity: PetShowActivity
) : (View?, PetShowListBean, PetShowBean, Int, Int) -> Unit {

    override fun invoke(view: View?, petShowListBean: PetShowListBean, clickedBean: PetShowBean, position: Int, groupPosition: Int) {

        // 1. 处理按钮点击（查看详情、跳转等）
        when (view?.id) {
            R.id.ivDetail -> {
                val dialog = PetShowDetailDialog()
                dialog.arguments = Bundle().apply {
                    putParcelable("bean", clickedBean)
                }
                dialog.show(petShowActivity.supportFragmentManager)
            }
            R.id.tv_jump -> {
                val activityBean = clickedBean.activity
                // A bean without an activity makes this click only play the sound.
                if (activityBean != null) {
                    RouteUtils.startActivity(petShowActivity.activity, 2, activityBean.route)
                }
            }
            else -> {
                // 2. 处理换装逻辑
                val petBean = AppGlobals.petLiveData.value
                petBean?.decoration?.let { decoration ->
                    val group = clickedBean.group
                    // Groups other than 1, 2 and 3 change no slot, yet the pet and event are still
                    // posted below.
                    when (group) {
                        1 -> {
                            // Clicking the item already worn in this slot (same id) takes it off.
                            // A different id puts a copy of the clicked bean in the slot.
                            decoration.headwear = if (decoration.headwear?.id == clickedBean.id) {
                                null // 取消穿戴
                            } else {
                                clickedBean.copy()
                            }
                        }
                        2 -> {
                            decoration.special = if (decoration.special?.id == clickedBean.id) {
                                null
                            } else {
                                clickedBean.copy()
                            }
                        }
                        3 -> {
                            decoration.trouser = if (decoration.trouser?.id == clickedBean.id) {
                                null
                            } else {
                                clickedBean.copy()
                            }
                        }
                    }
                }

                // 提交修改后的桌宠信息
                AppGlobals.petLiveData.post(petBean)
                // The pet is posted before this event even when it or its decoration is null and
                // nothing changed.
                EventUtils.post(com.melvitix.tools.event.BaseEvent<Any>(1017))
            }
        }

        // 3. 播放点击音效
        SoundPoolUtils.playClick(petShowActivity.activity)
    }
}

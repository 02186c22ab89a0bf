/*
 * Shows a settings screen with a switch and two two-column grids of selectable styles, and writes
 * the chosen values back when the screen closes. The activity implements VisitCallback and passes
 * itself to the view model's build call. Its onVisitSetting and onVisitText methods handle the
 * replies. init calls onPanelReset. A successful onVisitSetting stores the settings and fills both
 * grids. finish then sends the switch state and the two selected ids through onGridChanged.
 * VIP-only choices are blocked in the listeners, which open a VIP dialog instead.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.observer.VisitZanBinder
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.dialog
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityVisitSettingBinding
import com.bravivan.chacha.databinding.DialogVisitHomeZanBinding
import com.bravivan.chacha.mvvm.model.bean.VisitBean
import com.bravivan.chacha.mvvm.model.bean.VisitSettingBean
import com.bravivan.chacha.mvvm.view.adapter.VisitSettingAdapter
import com.bravivan.chacha.mvvm.view.dialog.VisitSettingInviteShareDialog
import com.bravivan.chacha.mvvm.viewmodel.VisitViewModel
import globals.AppGlobals
import repository.VisitCallback
import repository.ControlCallback as VisitRequest

/** 访客设置界面 */
class VisitSettingActivity : BaseActivity<ActivityVisitSettingBinding>(), VisitCallback {

    override val inflate: (LayoutInflater) -> ActivityVisitSettingBinding = ActivityVisitSettingBinding::inflate

    /**
     * Created on first use, which is init, a click or finish. The view model is held as
     * VisitRequest, so build(this) runs once.
     */
    private val visitViewModel: VisitRequest by lazy {
        ViewModelProvider(this)[VisitViewModel::class.java].also { it.build(this) }
    }
    /**
     * Stays null until a successful onVisitSetting delivers data, so leaving the screen before
     * that saves nothing.
     */
    private var setting: VisitSettingBean? = null

    companion object {
        const val DEFAULT_INDEX = 0 // 默认选择第1个
    }

    /**
     * Each grid has its own adapter, so the card and barrage selections are tracked independently.
     */
    private val cardAdapter by lazy {
        VisitSettingAdapter(activity)
    }

    private val danmakuAdapter by lazy {
        VisitSettingAdapter(activity)
    }

    override fun onVisitUpdated(bean: Bean<VisitBean>) {
    }

    /**
     * Code 0 with non-null data opens the invite share dialog. Code 0 with null data does nothing,
     * and any other code shows the server message as a toast.
     */
    override fun onVisitText(bean: Bean<String>) {
        if (bean.code == 0) {
            bean.data?.let {
                val dialog = VisitSettingInviteShareDialog()
                val args = Bundle()
                args.putString("password", bean.data)
                dialog.arguments = args
                dialog.show(supportFragmentManager)
            }
        } else {
            bean.message.toast()
        }
    }

    override fun finish() {
        // Calling super.finish first is fine, because the binding and adapters are still readable
        // until the activity is destroyed.
        super.finish()
        // 关闭页面时保存当前设置
        setting?.let {
            val isChecked = binding.svFukubukuro.checked
            // Falls back to id 0 when no item is selected.
            val card = cardAdapter.selectedItem?.id ?: 0
            val barrage = danmakuAdapter.selectedItem?.id ?: 0
            // The switch is sent as 1 or 0, matching the luckBag == 1 check used when loading.
            visitViewModel.onGridChanged(if (isChecked) 1 else 0, card, barrage)
        }
    }

    override fun init() {
        // Item animations are switched off, so selection changes redraw without animating.
        binding.rvCard.itemAnimator = null
        binding.rvCard.layoutManager = GridLayoutManager(activity, 2)
        binding.rvCard.adapter = cardAdapter

        binding.rvDanmaku.itemAnimator = null
        binding.rvDanmaku.layoutManager = GridLayoutManager(activity, 2)
        binding.rvDanmaku.adapter = danmakuAdapter

        visitViewModel.onPanelReset()

        BuryingPointUtils.page_show("show_type", "串门设置页")
    }

    override fun onVisitSetting(bean: Bean<VisitSettingBean>) {
        if (bean.code == 0) {
            setting = bean.data
            bean.data?.let {
                binding.svFukubukuro.setChecked(it.luckBag == 1)
                it.cards?.let { cards ->
                    var cardSelectedIndex = DEFAULT_INDEX
                    for (index in cards.indices) {
                        if (cards[index].id == it.cardSelected) {
                            cardSelectedIndex = index
                            break
                        }
                    }
                    // The list is set before the selection so the position refers to the new
                    // items.
                    cardAdapter.set(cards)
                    cardAdapter.setSelectedPosition(cardSelectedIndex)
                }
                it.barrages?.let { barrages ->
                    var barrageSelectedIndex = DEFAULT_INDEX
                    for (index in barrages.indices) {
                        if (barrages[index].id == it.barrageSelected) {
                            barrageSelectedIndex = index
                            break
                        }
                    }
                    danmakuAdapter.set(barrages)
                    danmakuAdapter.setSelectedPosition(barrageSelectedIndex)
                }
            }
        } else {
            bean.message.toast()
        }
    }

    /**
     * A click sound plays for every click, even when the id matches neither branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.tvInvite -> {
                // The share dialog is opened later from onVisitText when the reply arrives.
                visitViewModel.onPanelClose()
                with(ViewUtils) { view.delay() }
                BuryingPointUtils.page_click("click_type", "一键邀请做客")
            }
        }
        SoundPoolUtils.playClick(activity)
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvInvite.setOnClickListener(this)
        // Without VIP, turning the switch on is reverted with setChecked(false) and the VIP dialog
        // opens. The click event is still recorded either way.
        binding.svFukubukuro.setOnCheckedChangeListener {
            if (it) {
                // A missing user or missing data counts as not VIP.
                val vipEnable = AppGlobals.userLiveData.value?.data?.vipEnable ?: false
                if (!vipEnable) {
                    binding.svFukubukuro.setChecked(false)
                    showVipDialog(
                        "小福袋是会员专属",
                        "开通会员，每日无限挂福袋"
                    )
                }
            }
            BuryingPointUtils.page_click("click_type", "挂小福袋开关")
        }
        // A VIP item (vip != 0) can only be selected when vipEnable is true. Otherwise the dialog
        // opens and the current selection is kept.
        cardAdapter.onItemClick = { _, _, item, index ->
            if (item.vip != 0 && AppGlobals.userLiveData.value?.data?.vipEnable != true) {
                showVipDialog(
                    "该样式是会员专属",
                    "开通会员，专属样式突出个性"
                )
            } else {
                cardAdapter.setSelectedPosition(index)
            }
            SoundPoolUtils.playClick(activity)
        }
        danmakuAdapter.onItemClick = { _, _, item, index ->
            if (item.vip != 0 && AppGlobals.userLiveData.value?.data?.vipEnable != true) {
                showVipDialog(
                    "该样式是会员专属",
                    "开通会员，专属样式突出个性"
                )
            } else {
                danmakuAdapter.setSelectedPosition(index)
            }
            SoundPoolUtils.playClick(activity)
        }
    }


    /**
     * Builds a dialog from the DialogVisitHomeZanBinding layout, and VisitZanBinder fills it with
     * the given title and subtitle.
     */
    private fun showVipDialog(titleStr: String, subTitle: String) {
        val dialog = dialog(DialogVisitHomeZanBinding::inflate)
        dialog.onBinding = VisitZanBinder(titleStr, subTitle, dialog)
        dialog.show(supportFragmentManager)
    }
}

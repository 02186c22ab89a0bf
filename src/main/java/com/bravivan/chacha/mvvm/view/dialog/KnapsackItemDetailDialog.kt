/*
 * Shows one backpack item, read from the "bean" argument, as a bottom sheet, and lets the user use
 * it or sell it. init fills the views from the item and keeps user updated from
 * AppGlobals.userLiveData. onClick starts each action. Using an item sends its id to
 * knapsackViewModel, and the result comes back through onKnapsackItemUsed. Selling opens
 * KnapsackItemSellDialog, whose chosen count goes to petShowViewModel, and the result comes back
 * through onPetShowSold. A successful use or sale posts BaseEvent 1011.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogKnapsackItemDetailBinding
import com.bravivan.chacha.mvvm.model.bean.KnapsackListBean
import com.bravivan.chacha.mvvm.model.bean.KnapsackListItemBean
import com.bravivan.chacha.mvvm.model.bean.KnapsackListItemUseBean
import com.bravivan.chacha.mvvm.model.bean.PetShowSellResultBean
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.bravivan.chacha.mvvm.viewmodel.KnapsackViewModel
import com.bravivan.chacha.mvvm.viewmodel.PetShowViewModel
import repository.KnapsackCallback
import repository.PetShowCallback
import globals.AppGlobals

class KnapsackItemDetailDialog :
    BaseDialogFragment<DialogKnapsackItemDetailBinding>(), KnapsackCallback,
    PetShowCallback {

    /** 用户信息 */
    var user: UserBean? = null

    override val inflate: (LayoutInflater) -> DialogKnapsackItemDetailBinding =
        DialogKnapsackItemDetailBinding::inflate

    /** 视图模型 */
    private val knapsackViewModel by lazy {
        // Created on first access; build registers this dialog, so use results come back to
        // onKnapsackItemUsed and list results to the empty onKnapsackList.
        ViewModelProvider(this).get(KnapsackViewModel::class.java)
            .apply { build(this@KnapsackItemDetailDialog) }
    }
    /** 视图模型 */
    private val petShowViewModel by lazy {
        // Built the same way, so sale results come back to onPetShowSold.
        ViewModelProvider(this).get(PetShowViewModel::class.java)
            .apply { build(this@KnapsackItemDetailDialog) }
    }

    /** 接收的参数 */
    private val bean by lazy { arguments?.getParcelable<KnapsackListItemBean>("bean") }

    /** 稀有度 颜色 */
    private val rarityColor1 by lazy { ContextCompat.getColor(requireContext, R.color.rarity1) }
    private val rarityColor2 by lazy { ContextCompat.getColor(requireContext, R.color.rarity2) }
    private val rarityColor3 by lazy { ContextCompat.getColor(requireContext, R.color.rarity3) }
    private val rarityColor4 by lazy { ContextCompat.getColor(requireContext, R.color.rarity4) }
    private val rarityColor5 by lazy { ContextCompat.getColor(requireContext, R.color.rarity5) }
    /**
     * Only rarity values 1 to 5 have an entry; init falls back to rarityColor1 for any other
     * value.
     */
    private val rarityColorMap by lazy {
        mapOf(
            1 to rarityColor1,
            2 to rarityColor2,
            3 to rarityColor3,
            4 to rarityColor4,
            5 to rarityColor5
        )
    }


    override fun init() {
        //参数
        setDimAmount(0.2f)
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(com.melvitix.tools.R.style.dialog_anim_bottom_up)
        //监听
        AppGlobals.userLiveData.observe(this) { user = it?.data }
        //初始化
        bean?.let { bean ->
            //图片
            binding.iv.load(bean.url)
            //文字
            binding.tvTitle.text = bean.title
            binding.tvSubtitle.text = bean.subtitle
            //稀有度
            binding.ivRarity.setBackgroundColor(rarityColorMap[bean.rarity.value] ?: rarityColor1)
            // The resource name is built from the rarity value, for example rarity 3 looks up
            // mipmap icon_market_rarity_texture_3; getIdentifier returns 0 when no such resource
            // exists.
            val drawableId = requireContext.resources.getIdentifier(
                "icon_market_rarity_texture_${bean.rarity.value}",
                "mipmap",
                requireContext.packageName
            )
            binding.ivRarity.setImageResource(drawableId)
            binding.tvRarity.text = bean.rarity.name
            //内容
            binding.tvContent.text = bean.content
            //操作
            binding.tvUse.text = if (bean.classify == 2)
                "使用" else "知道啦"
            // The sell row shows only when isSell is 1; otherwise it is gone and cannot be
            // clicked.
            binding.clSell.visibility = if (bean.isSell == 1) View.VISIBLE else View.GONE
            binding.tvSellCount.text = "可出售数量：${bean.propNum}"
            // The grey icon marks a propNum of 0 or less, but the sell row stays clickable in that
            // case.
            binding.ivSellCount.setImageResource(
                if (bean.propNum > 0) R.mipmap.icon_plus_white else R.mipmap.icon_plus_grey
            )
        }
    }

    override fun setListeners() {
        // Both views share this dialog as listener, and onClick tells them apart by view id.
        binding.tvUse.setOnClickListener(this)
        binding.clSell.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        val viewId = view?.id
        // Only items with classify 2 do anything here; for other items the "知道啦" button only plays
        // the click sound and leaves the dialog open.
        if (viewId == R.id.tv_use) {
            //使用
            bean?.let {
                if (it.classify == 2) {
                    when (it.type) {
                        1 -> {
                            //速记小抄
                            val dialog = CheatSheetDialog()
                            dialog.arguments = Bundle().apply {
                                // user is set by the LiveData observer in init, so it can still be
                                // null here, and then a null cheat sheet is passed on.
                                putParcelable("bean", user?.cheatSheet)
                            }
                            dialog.show(parentFragmentManager)
                            dismiss()
                        }

                        else -> {
                            //其它道具
                            val id = it.id
                            BuryingPointUtils.page_click(
                                "click_type",
                                "背包-道具详情使用 道具-$id"
                            )
                            // The result arrives later through onKnapsackItemUsed, and this dialog
                            // stays open until a successful result dismisses it.
                            knapsackViewModel.onItemIdSelected(id.toLong())
                            ViewUtils.delay(view)
                        }
                    }
                }
            }
        } else if (viewId == R.id.cl_sell) {
            //出售
            bean?.let { b ->
                val dialog = KnapsackItemSellDialog()
                dialog.arguments = Bundle().apply {
                    putParcelable("bean", b)
                }
                // The sell dialog reports a count, and a count of 0 or less sends no request.
                dialog.sellListener = {
                    if (it > 0){
                        petShowViewModel.onTimeShift(2, b.id, it)
                    }
                }
                dialog.show(parentFragmentManager)
            }
        }
        //点击音效
        SoundPoolUtils.playClick(requireContext)
    }

    override fun onKnapsackItemUsed(bean: Bean<KnapsackListItemUseBean>) {
        // A code of 0 means success. A success with null data does nothing, and any other code
        // shows the server message.
        if (bean.code == 0) {
            val data = bean.data
            if (data != null) {
                //使用了
                toast(data.title)
                EventUtils.post(BaseEvent<Any>(1011))
                dismiss()
            }
        } else {
            toast(bean.message)
        }
    }

    /**
     * Required by KnapsackCallback but left empty, since this dialog never asks for the list.
     */
    override fun onKnapsackList(bean: Bean<KnapsackListBean>) {
    }

    /**
     * After a sale this dialog stays open. The result dialog appears only when data is present,
     * but the event is posted on every success.
     */
    override fun onPetShowSold(bean: Bean<PetShowSellResultBean>) {
        if (bean.code == 0) {
            bean.data?.let { data ->
                val dialog = PetShowResultSellDialog()
                dialog.arguments = Bundle().apply {
                    putParcelable("bean", data)
                }
                dialog.show(parentFragmentManager)
            }
            EventUtils.post(BaseEvent<Any>(1011))
        } else {
            toast(bean.message)
        }
    }
}

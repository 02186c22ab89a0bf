/*
 * Shows a bookkeeping result: the title, subtitle and reward list come from the ResultBean under
 * the "bean" argument, and there is one ad slot. init fills the views, hands the rewards to the
 * nested Adapter, registers DismissListener and then chooses between a native ad and a banner.
 * That choice reads shared state in AppGlobals and AdState, plus a per-day flag in
 * SharedPreferences that the banner close button writes. Every click ends with a click sound, and
 * dismiss is deferred by half a second.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvitix.tools.event.BaseEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import ads.AdState
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.log
import com.melvitix.tools.widget.banner.AdRunnable
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.AdUtils
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogKeepingResultBinding
import com.bravivan.chacha.databinding.ItemKeepingResultBinding
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import globals.AppGlobals
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min

// 此类扩展自BaseDialogFragment，专门用于展示记账结果。
class KeepingResultDialog : BaseDialogFragment<DialogKeepingResultBinding>() {

    // 定义一个常量initialValue，其值为0
    companion object {
        const val initialValue = 0
    }

    // 覆盖inflate属性，使用BindingInflater实现。
    override val inflate: (LayoutInflater) -> DialogKeepingResultBinding = BindingInflater

    // 懒加载ResultBean对象
    private val bean by lazy { arguments?.getParcelable<ResultBean>("bean") }

    // 懒加载Adapter对象
    private val adapter by lazy { Adapter(requireContext) }

    // 初始化函数，用来设置XML的显示内容
    override fun init() {
        setDimAmount(0.8f)
        binding.tvTitle.text = bean?.title
        binding.tvSubtitle.text = bean?.subtitle
        binding.rv.adapter = adapter
        // The empty-state image shows when the reward list is null, including when bean itself is
        // null, or when it is empty.
        binding.ivNull.visibility = if (bean?.reward.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The adapter gets data only for a non-null reward list, so with no bean it stays empty.
        bean?.reward?.let { adapter.set(it) }
        setOnDismiss(DismissListener)
        log("加载广告")
        trackAndAddBannerAd()
        BuryingPointUtils.page_show("show_type", "account_success_pop")
    }

    /**
     * A non-VIP user with showNativeAd set and an ad in bean gets the native ad, and the early
     * return leaves clAd at its layout visibility. Otherwise the banner shows only when
     * AdState.keepingResultAd exists, the stored keepingSuccessAd day differs from today's string
     * and vipFlag is 0.
     */
    private fun trackAndAddBannerAd() {
        // VIP状态检查
        val vipFlag = if (AppGlobals.userLiveData.value?.data?.vipEnable == true) 1 else 0
        // 非VIP且允许显示原生广告时，若结果中带有广告则显示原生广告，不再处理轮播广告
        if (vipFlag == 0 && AppGlobals.showNativeAd) {
            if (bean?.ad != null) {
                bean?.ad?.let { nativeAd ->
                    // 等待根视图布局完成后，添加原生广告
                    binding.root.post(AdRunnable(this, nativeAd, 1))
                }
                return
            }
        }
        // 轮播广告显示逻辑
        val nowDate = Calendar.getInstance().run { "${get(Calendar.YEAR)}${get(Calendar.MONTH) + 1}${get(Calendar.DATE)}" }
        // 确定是否应该加载轮播广告
        val venPs = !(AdState.keepingResultAd == null || SharedPreferencesUtils.getString("keepingSuccessAd") == nowDate || vipFlag != 0)

        if (venPs) {
            AdState.keepingResultAd?.ad?.let { ad ->
                // 设置广告视图的宽高比
                binding.ivAd.run {
                    // The cast requires ivAd's parent to be a ConstraintLayout; any other parent
                    // throws ClassCastException.
                    val ratio: ConstraintLayout.LayoutParams =
                        layoutParams as ConstraintLayout.LayoutParams
                    // An ad 750 wide and 300 high yields the ratio "750:300".
                    ratio.dimensionRatio = "${ad.width}:${ad.height}"
                    // Assigning layoutParams back is what applies the new ratio before coil loads
                    // the cover.
                    layoutParams = ratio
                    load(ad.cover)
                }
                BuryingPointUtils.page_show("show_type", "account_pop_banner")
            }
        }
        // 显示或隐藏轮播广告布局
        binding.clAd.visibility = if (venPs) View.VISIBLE else View.GONE
    }

    // 添加 OnDismissListener
    private object DismissListener : (DialogInterface) -> Unit {
        // 覆写invoke函数，用来处理弹出层关闭事件，发送事件1050
        override fun invoke(dialog: DialogInterface) {
            EventUtils.post(BaseEvent<Any>(1050))
        }
    }

    /**
     * 点击监听
     */
    override fun setListeners() {
        binding.apply {
            tvLeft.setOnClickListener(this@KeepingResultDialog)
            tvRight.setOnClickListener(this@KeepingResultDialog)
            //轮播广告
            ivAdClose.setOnClickListener(this@KeepingResultDialog)
            ivAd.setOnClickListener(this@KeepingResultDialog)
            //原生广告关闭
            ivNativeAdClose.setOnClickListener(this@KeepingResultDialog)
        }
    }

    /**
     * 适配器类，用于展示奖励列表
     */
    class Adapter(context: Context) : BaseRecyclerViewAdapter<ItemKeepingResultBinding, ResultBean.Reward>(context) {

        /**
         * 创建ViewBinding
         */
        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemKeepingResultBinding {
            return ItemKeepingResultBinding.inflate(inflater, parent, attachToRoot)
        }

        /**
         * 绑定数据
         */
        override fun onBind(
            binding: ItemKeepingResultBinding,
            data: ResultBean.Reward,
            position: Int
        ) {
            // 根据类型选择背景
            binding.cl.setBackgroundResource(backgroundResIds[min(max(data.type - 1, 0), 2)])

            // 根据类型选择图标名
            val iconName = when (data.type) {
                // The background above uses index min(max(type - 1, 0), 2), so type 0 maps to the
                // first entry and type 5 to the third. Only type 1, or type 2 with icon "1" or
                // "2", gets an icon; any other case leaves iconName null, and the image view keeps
                // whatever it showed before.
                1 -> "icon_coin"
                2 -> when (data.icon) {
                    "1" -> "icon_pet_value_force"
                    "2" -> "icon_pet_value_charm"
                    else -> null
                }
                else -> null
            }

            // 加载图标
            iconName?.let { binding.iv.setImageResource(context.resources.getIdentifier(it, "mipmap", context.packageName)) }

            // 显示数量和名称
            binding.tvValue.text = "X${data.count}"
            binding.tvName.text = data.name
        }

        /**
         * 背景ID列表
         */
        private val backgroundResIds = arrayListOf(
            2131165435,
            2131165431,
            2131165432
        )
    }

    /**
     * A null view or an unlisted id matches no branch but still gets the click sound.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_left -> {
                // 左侧按钮只播放点击音效
            }

            R.id.tv_right -> {
                // dismiss returns at once because the close is deferred, so this tracking runs
                // while the dialog is still showing.
                dismiss()
                BuryingPointUtils.page_click("click_type", "account_pop_again")
            }
            R.id.iv_adClose -> {
                binding.clAd.visibility = View.GONE
                // The stored day string makes trackAndAddBannerAd hide the banner on later
                // openings until the string changes.
                val nowDate =
                    Calendar.getInstance().run { "${get(Calendar.YEAR)}${get(Calendar.MONTH) + 1}${get(Calendar.DATE)}" }
                SharedPreferencesUtils.put("keepingSuccessAd", nowDate)
                BuryingPointUtils.page_click("click_type", "account_pop_banner_close")
            }
            R.id.iv_native_ad_close -> {
                binding.clAdNative.visibility = View.GONE
                // The flag is global, so later result dialogs skip the native branch and go to the
                // banner logic.
                AppGlobals.showNativeAd = false
            }
            R.id.iv_ad -> {
                // The ad click is forwarded only when AdState holds a banner ad; the tracking
                // event is sent either way.
                AdState.keepingResultAd?.let { AdUtils.click(requireContext, it) }
                BuryingPointUtils.page_click("click_type", "account_pop_banner")
            }
        }
        SoundPoolUtils.playClick(requireContext)
    }

    /**
     * The 500 ms wait runs in lifecycleScope, so if the lifecycle is destroyed first the coroutine
     * is cancelled and super.dismiss is never reached.
     */
    override fun dismiss() {
        // 延迟500毫秒后关闭
        lifecycleScope.launch {
            delay(500L)
            super.dismiss()
        }
    }
}

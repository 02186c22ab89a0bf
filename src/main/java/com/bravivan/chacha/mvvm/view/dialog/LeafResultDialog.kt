/*
 * Shows the reward result of a leaf action, with its title and a reward list, and decides which ad
 * area to show. Non-VIP users get the native banner when it is globally enabled and the bean
 * carries one. Otherwise they get the in-house capsule ad, which stays hidden for the rest of the
 * day once closed. The dismiss and watch-ad buttons each report the choice through
 * `resultListener` at most once, then close after a short delay. The nested adapter turns each
 * reward into a background and an icon according to its type.
 */
package com.bravivan.chacha.mvvm.view.dialog

import ads.AdState
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.AdUtils
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogResultBinding
import com.bravivan.chacha.databinding.ItemKeepingResultBinding
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import globals.AppGlobals
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

class LeafResultDialog : BaseDialogFragment<DialogResultBinding>() {

    var resultListener: ((isAd: Boolean) -> Unit)? = null
    /**
     * Set by the first dismiss or watch-ad click. Because closing waits 500 ms, this stops further
     * taps in that window from invoking the listener again.
     */
    private var resultSent = false

    override val inflate: (LayoutInflater) -> DialogResultBinding
        get() = DialogResultBinding::inflate
    private val bean: ResultBean? by lazy {
        arguments?.getParcelable("bean")
    }
    private val adapter: Adapter by lazy {
        Adapter(requireContext)
    }

    override fun init() {
        setDimAmount(0.8f)
        //初始化结果
        getBean()?.let { bean ->
            binding.tvTitle.text = bean.title
            binding.rv.adapter = adapter
            bean.reward?.let {
                adapter.set(it)
            }
        }
        //原生广告显示
        val vipEnable = AppGlobals.userLiveData.value?.data?.vipEnable == true
        // The watch-ad button group shows only when the user is not VIP and the bean has an `ad`
        // value.
        binding.gBtnAd.visibility =
            if (!vipEnable) if (getBean()?.ad != null) View.VISIBLE else View.GONE else View.GONE
        // When the native banner is shown, the early return skips the capsule ad setup, so `clAd`
        // keeps its layout-defined visibility.
        if (!vipEnable && AppGlobals.showNativeAd && getBean()?.adBanner != null) {
            getBean()?.adBanner?.let {
                binding.clAdNative.visibility = View.VISIBLE
                // Posting to the root delays the banner load until the view has been laid out.
                binding.root.post { AdUtils.showBanner(requireContext, it, binding.clAdNative) }
            }
            return
        }
        //胶囊广告显示
        val date = Calendar.getInstance()
        // Day key built by joining year, month (converted from Calendar's 0-based value) and day
        // without padding. `ivAdClose` stores the same key.
        val key = "" + date.get(Calendar.YEAR) + (date.get(Calendar.MONTH) + 1) + date.get(
            Calendar.DAY_OF_MONTH
        )
        // The capsule ad is hidden on a day whose key matches the stored one, which is the case
        // after it has been closed that day.
        var isShowAd = AdState.innerAd != null
                && SharedPreferencesUtils.getString("leafSuccessAd") != key
                && !vipEnable
        if (isShowAd) {
            AdState.innerAd?.ad?.let { innerAd ->
                binding.ivAd.run {
                    layoutParams =
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            // Sets the image's aspect ratio from the ad's own width and height
                            // before loading its cover.
                            dimensionRatio = "${innerAd.width}:${innerAd.height}"
                        }
                    load(innerAd.cover)
                }
                BuryingPointUtils.page_show("show_type", "leaf_pop_banner")
            }
        }
        binding.clAd.visibility = if (isShowAd) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_dismiss -> {
                if (resultSent) return
                resultSent = true
                resultListener?.invoke(false)
                dismiss()
            }

            R.id.tvAd -> {
                if (resultSent) return
                resultSent = true
                resultListener?.invoke(true)
                dismiss()
            }

            R.id.ivAdClose -> {
                binding.clAd.visibility = View.GONE
                val date = Calendar.getInstance()
                val key = "" + date.get(Calendar.YEAR) + (date.get(Calendar.MONTH) + 1) + date.get(
                    Calendar.DAY_OF_MONTH
                )
                // Stores today's key so the capsule ad stays hidden for later dialogs on the same
                // day.
                SharedPreferencesUtils.put("leafSuccessAd", key)
            }

            R.id.ivNativeAdClose -> {
                binding.clAdNative.visibility = View.GONE
                // Turns off the native banner globally, so the check in `init` skips it from then
                // on.
                AppGlobals.showNativeAd = false
            }

            R.id.ivAd -> {
                //广告触发
                AdState.innerAd?.let { AdUtils.click(requireContext, it) }
                BuryingPointUtils.page_click("click_type", "leaf_pop_banner")
            }
        }
        SoundPoolUtils.playClick(requireContext)
    }

    override fun setListeners() {
        binding.tvDismiss.setOnClickListener(this)
        binding.ivAdClose.setOnClickListener(this)
        binding.ivNativeAdClose.setOnClickListener(this)
        binding.ivAd.setOnClickListener(this)
        binding.tvAd.setOnClickListener(this)
    }

    @JvmName("beanOf") private fun getBean(): ResultBean? {
        return bean
    }

    /**
     * Waits 500 ms before the real dismissal. The coroutine is tied to this dialog's lifecycle, so
     * it is cancelled if that lifecycle ends first.
     */
    override fun dismiss() {
        // 延迟关闭
        lifecycleScope.launch {
            delay(500)
            super.dismiss()
        }
    }

    class Adapter(
        context: Context
    ) : BaseRecyclerViewAdapter<ItemKeepingResultBinding, ResultBean.Reward>(context) {

        /**
         * Backgrounds indexed by reward type minus one.
         */
        private val iconResIds = arrayListOf(
            R.mipmap.img_leaf_result_bg1,
            R.mipmap.img_leaf_result_bg2,
            R.mipmap.img_leaf_result_bg3
        )

        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemKeepingResultBinding {
            return ItemKeepingResultBinding
                .inflate(inflater, parent, attachToRoot)
        }

        @SuppressLint("SetTextI18n")
        override fun onBind(
            binding: ItemKeepingResultBinding,
            bean: ResultBean.Reward,
            position: Int
        ) {
            //显示背景图
            val index: Int = (bean.type - 1)
                .coerceAtLeast(0).coerceAtMost(2)
            binding.cl.setBackgroundResource(iconResIds[index])
            //加载图标
            when (bean.type) {
                1 -> {
                    "icon_coin"
                }

                2 -> {
                    when (bean.icon) {
                        "1" -> "icon_pet_value_force"
                        "2" -> "icon_pet_value_charm"
                        else -> null
                    }
                }

                else -> {
                    null
                }
            }?.let {
                // Resolves the drawable at runtime by its name in this package's mipmap resources.
                binding.iv.setImageResource(
                    context.resources.getIdentifier(
                        it, "mipmap", context.packageName
                    )
                )
            }
            binding.tvValue.text = "X" + bean.count
            binding.tvName.text = bean.name
        }
    }

}

/*
 * Shows a reward dialog built from one of two argument payloads, chosen by the "type" int. Type 1
 * reads a SignInBean under "bean" and lists its rewards with Adapter. Any other or missing type
 * reads a ReceiveGoldCoinBean under "missionBean" and uses MissionRewardAdapter. When the chosen
 * bean carries an ad, the ad button group is shown, and tapping tvAd invokes adCallback and then
 * dismisses the dialog. Both adapters load each reward icon with Coil into two image views, and
 * only one of them is visible, depending on whether the reward type is 3.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import coil.imageLoader
import coil.request.ImageRequest
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.utils.ViewUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogRewardAdBinding
import com.bravivan.chacha.databinding.ItemRewardBinding
import com.bravivan.chacha.databinding.ItemRewardCoinBinding
import com.bravivan.chacha.mvvm.model.bean.ReceiveGoldCoinBean
import com.bravivan.chacha.mvvm.model.bean.SignInBean

class RewardAdNewDialog : BaseDialogFragment<DialogRewardAdBinding>() {
    /**
     * Set by whoever shows the dialog. It is invoked only from a tvAd click when the active bean
     * has a non-null ad, and if it is left null the call is skipped.
     */
    var adCallback: (() -> Unit)? = null
    private val signInBean by lazy { arguments?.getParcelable<SignInBean>("bean") }
    private val missionBean by lazy { arguments?.getParcelable<ReceiveGoldCoinBean>("missionBean") }
    /**
     * Boxed Int read lazily, and it is null when there are no arguments. Bundle.getInt returns 0
     * for a missing key, so anything other than an explicit 1 takes the mission branch.
     */
    private val type by lazy { arguments?.getInt("type") }
    private val signInAdapter by lazy { Adapter(requireContext) }
    private val missionAdapter by lazy { MissionRewardAdapter(requireContext) }

    override val inflate: (LayoutInflater) -> DialogRewardAdBinding
        get() = DialogRewardAdBinding::inflate

    override fun init() {
        setDimAmount(0.8f)
        if (type == 1) {
            signInBean?.let {
                binding.tvTitle.isVisible = !it.title.isNullOrEmpty()
                binding.tvTitle.text = it.title
                // iv is the empty-state image. It shows for a null or empty reward list and is
                // hidden whenever rv shows.
                binding.iv.isVisible = it.reward.isNullOrEmpty()
                binding.rv.isVisible = !it.reward.isNullOrEmpty()
                binding.rv.adapter = signInAdapter
                signInAdapter.set(it.reward)
                // Only the sign-in branch relabels tvDismiss when an ad is available. The mission
                // branch shows the ad group but keeps the layout's dismiss text.
                if (it.ad != null) {
                    binding.tvDismiss.text = "我知道了"
                    binding.gBtnAd.isVisible = true
                }
            }
        } else {
            missionBean?.let {
                binding.tvTitle.isVisible = !it.title.isNullOrEmpty()
                binding.tvTitle.text = it.title
                binding.iv.isVisible = it.reward.isNullOrEmpty()
                binding.rv.isVisible = !it.reward.isNullOrEmpty()
                binding.rv.adapter = missionAdapter
                missionAdapter.set(it.reward)
                if (it.ad != null) {
                    binding.gBtnAd.isVisible = true
                }
            }
        }
    }

    override fun setListeners() {
        binding.tvDismiss.setOnClickListener(this)
        binding.tvAd.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_dismiss -> {
                dismiss()
            }

            R.id.tvAd -> {
                // Repeats the bean and ad test from init, so adCallback fires only when the ad
                // group would have been shown. The dismiss below runs whether or not the callback
                // ran.
                if (type == 1) {
                    signInBean?.let {
                        if (it.ad != null) {
                            adCallback?.invoke()
                            ViewUtils.delay(view)
                        }
                    }
                } else {
                    missionBean?.let {
                        if (it.ad != null) {
                            adCallback?.invoke()
                            ViewUtils.delay(view)
                        }
                    }
                }
                dismiss()
            }
        }
        // Plays the click sound after any click, including one on tvAd after dismiss has been
        // called.
        SoundPoolUtils.playClick(requireContext)
    }

    /**
     * Binds SignInBean.RewardData items. onBind casts both the binding and the item, so the
     * adapter must only be given those items, or the casts throw ClassCastException.
     */
    inner class Adapter(context: Context) : BaseRecyclerViewAdapter<ViewBinding, Any>(context) {
        override fun onCreateViewBinding(
            inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean
        ): ViewBinding {
            return ItemRewardBinding.inflate(inflater, parent, attachToRoot)
        }

        @SuppressLint("SetTextI18n")
        override fun onBind(binding: ViewBinding, item: Any, position: Int) {
            binding as ItemRewardBinding
            val data = item as SignInBean.RewardData
            // Type 3 rewards show in jv and all others in iv. Both views still get a request for
            // the same icon on every bind, whichever one is visible.
            binding.iv.isVisible = data.type != 3
            binding.jv.isVisible = data.type == 3
            val iv = binding.iv
            val ivIcon = data.icon
            val ivLoader = iv.context.imageLoader
            // Coil loads the icon asynchronously into iv, showing the placeholder drawable while
            // loading and the same drawable if loading fails. jv's request sets neither a
            // placeholder nor an error image.
            val ivRequest = ImageRequest.Builder(iv.context).data(ivIcon).apply {
                target(iv)
                // Default image while loading and on failure
                placeholder(2131492998)
                error(2131492998)
            }.build()
            ivLoader.enqueue(ivRequest)
            val jv = binding.jv
            val jvIcon = data.icon
            val jvLoader = jv.context.imageLoader
            val jvRequest = ImageRequest.Builder(jv.context).data(jvIcon).apply {
                target(jv)
            }.build()
            jvLoader.enqueue(jvRequest)
            binding.tv.text = data.title
            // The subtitle view is hidden when the subtitle is null or empty.
            binding.tvSubtitle.isVisible = !data.subtitle.isNullOrEmpty()
            binding.tvSubtitle.text = data.subtitle
        }
    }

    /**
     * Binds ReceiveGoldCoinBean.Reward items with the same casting rule and the same iv/jv split
     * on type 3 as Adapter. It shows a count and the reward name instead of a title and subtitle.
     */
    inner class MissionRewardAdapter(context: Context) : BaseRecyclerViewAdapter<ViewBinding, Any>(context) {
        override fun onCreateViewBinding(
            inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean
        ): ViewBinding {
            return ItemRewardCoinBinding.inflate(inflater, parent, attachToRoot)
        }

        @SuppressLint("SetTextI18n")
        override fun onBind(binding: ViewBinding, item: Any, position: Int) {
            binding as ItemRewardCoinBinding
            val data = item as ReceiveGoldCoinBean.Reward
            // %s formats count through its string form, so a count of 20 reads x20.
            binding.tvCoinValue.text = String.format("x%s", data.count)
            binding.iv.isVisible = data.type != 3
            binding.jv.isVisible = data.type == 3
            val iv = binding.iv
            val ivIcon = data.icon
            val ivLoader = iv.context.imageLoader
            val ivRequest = ImageRequest.Builder(iv.context).data(ivIcon).apply {
                target(iv)
                // Default image while loading and on failure
                placeholder(2131492998)
                error(2131492998)
            }.build()
            ivLoader.enqueue(ivRequest)
            val jv = binding.jv
            val jvIcon = data.icon
            val jvLoader = jv.context.imageLoader
            val jvRequest = ImageRequest.Builder(jv.context).data(jvIcon).apply {
                target(jv)
            }.build()
            jvLoader.enqueue(jvRequest)
            binding.tv.text = data.name
        }
    }
}

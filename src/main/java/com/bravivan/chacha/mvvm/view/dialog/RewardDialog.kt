/*
 * Shows a reward popup built from fragment arguments. The Int under "type" decides which
 * Parcelable fills it: the SignInBean under "bean" or the ReceiveGoldCoinBean under "missionBean".
 * init copies that bean's title into the header and its reward list into the RecyclerView, using
 * the inner adapter that matches the bean. When the reward list is null or empty, the single image
 * view is shown instead. The dismiss and ad buttons both route through onClick, which closes the
 * dialog and plays a click sound.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogRewardAdBinding
import com.bravivan.chacha.databinding.ItemRewardBinding
import com.bravivan.chacha.databinding.ItemRewardCoinBinding
import com.bravivan.chacha.mvvm.model.bean.ReceiveGoldCoinBean
import com.bravivan.chacha.mvvm.model.bean.SignInBean

class RewardDialog:BaseDialogFragment<DialogRewardAdBinding>() {

    override val inflate: (LayoutInflater) -> DialogRewardAdBinding = DialogRewardAdBinding::inflate
    /**
     * Read from the arguments once, on first access. If the arguments or the key are missing it
     * stays null, and the matching branch in init shows nothing.
     */
    private val signInBean:SignInBean? by lazy { arguments?.getParcelable("bean") }
    private val missionBean:ReceiveGoldCoinBean? by lazy { arguments?.getParcelable("missionBean") }
    /**
     * getInt returns 0 for a missing key, and the safe call yields null when there are no
     * arguments. Both cases fall into the mission branch.
     */
    private val type:Int? by lazy { arguments?.getInt("type") }
    /**
     * Built lazily, so only the adapter for the branch taken in init is ever created.
     */
    private val adapter by lazy { Adapter(requireContext) }
    private val missionAdapter by lazy { MissionRewardAdapter(requireContext) }

    override fun init() {
        setDimAmount(0.8f)
        // type 1 shows the sign-in reward, any other value the mission reward
        when(type){
            1->{
                signInBean?.let {
                    it.title.let {t->
                        binding.tvTitle.isVisible = !t.isNullOrEmpty()
                        binding.tvTitle.text = t
                    }
                    it.reward.let {r->
                        binding.iv.isVisible = r.isNullOrEmpty()
                        binding.rv.isVisible = !r.isNullOrEmpty()
                        binding.rv.adapter = adapter
                        adapter.set(r)
                    }
                    // Only when an ad is present do the subtitle and ad button appear and the
                    // dismiss text change. Otherwise these views keep their layout defaults.
                    if(it.ad != null){
                        binding.tvSubtitle.isVisible = true
                        binding.tvSubtitle.text = "注：仅翻倍今日奖励哦，不包含补签~"
                        binding.tvDismiss.text = "我知道了"
                        binding.tvAd.isVisible = true
                    }
                }
            }
            else->{
                missionBean?.let {
                    it.title.let {t->
                        binding.tvTitle.isVisible = !t.isNullOrEmpty()
                        binding.tvTitle.text = t
                    }
                    it.reward.let {t->
                        binding.iv.isVisible = t.isNullOrEmpty()
                        binding.rv.isVisible = !t.isNullOrEmpty()
                        binding.rv.adapter = missionAdapter
                        missionAdapter.set(t)
                    }
                }
            }
        }
    }

    //inner class------------------------------------------------------
    inner class Adapter(context: Context):BaseRecyclerViewAdapter<ItemRewardBinding, SignInBean.RewardData>(context){
        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemRewardBinding {
            return ItemRewardBinding.inflate(inflater,parent,attachToRoot)
        }

        override fun onBind(binding: ItemRewardBinding, data: SignInBean.RewardData, position: Int) {
            // Type 3 rewards show jv and every other type shows iv. Because the icon is loaded
            // into both views, whichever one is visible has it.
            binding.iv.isVisible = data.type !=3
            binding.jv.isVisible = data.type == 3
            binding.iv.load(data.icon) {
                placeholder(2131492998)
                error(2131492998)
            }
            binding.jv.load(data.icon)
            binding.tv.text = data.title
            val subtitle = data.subtitle
            binding.tvSubtitle.isVisible = !subtitle.isNullOrEmpty()
            binding.tvSubtitle.text = subtitle
        }
    }

    inner class MissionRewardAdapter(context: Context):BaseRecyclerViewAdapter<ItemRewardCoinBinding, ReceiveGoldCoinBean.Reward>(context){
        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemRewardCoinBinding {
            return ItemRewardCoinBinding.inflate(inflater,parent,attachToRoot)
        }

        override fun onBind(binding: ItemRewardCoinBinding, data: ReceiveGoldCoinBean.Reward, position: Int) {
            // Prefixes the count with "x", so a count of 50 reads "x50".
            binding.tvCoinValue.text = String.format("x%s",data.count)
            binding.iv.isVisible = data.type != 3
            binding.jv.isVisible = data.type == 3
            binding.iv.load(data.icon) {
                placeholder(2131492998)
                error(2131492998)
            }
            binding.jv.load(data.icon)
            binding.tv.text = data.name
        }
    }

    //impl-----------------------------------------------------------
    override fun setListeners() {
        // The dialog itself is the listener, so both buttons end up in onClick below.
        binding.tvDismiss.setOnClickListener(this)
        binding.tvAd.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_dismiss->dismiss()
            R.id.tvAd->dismiss()
        }
        // Runs after the when block for every click, including ones that just dismissed the
        // dialog.
        SoundPoolUtils.playClick(requireContext)
    }
}

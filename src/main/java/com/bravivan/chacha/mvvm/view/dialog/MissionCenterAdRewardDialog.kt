/*
 * Shows a reward dialog built from an AdRewardBean.DialogData read from the fragment arguments
 * under the key "bean": a title, a subtitle and a list of rewards shown through the nested
 * Adapter. init fills the views from that data, and setListeners wires dismissal to the backdrop
 * and to the dismiss text. onClick dismisses the dialog and plays a click sound. When the argument
 * is absent, init only sets the dim amount and leaves the views as inflated.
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
import com.bravivan.chacha.databinding.DialogMissionCenterRewardBinding
import com.bravivan.chacha.databinding.ItemDialogNotNpcRewardBinding
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean

class MissionCenterAdRewardDialog : BaseDialogFragment<DialogMissionCenterRewardBinding>() {

    override val inflate: (LayoutInflater) -> DialogMissionCenterRewardBinding = DialogMissionCenterRewardBinding::inflate

    /**
     * Read lazily on first access; null when there are no arguments or nothing is stored under
     * "bean", and then init skips all view setup.
     */
    private val dialogData by lazy {
        arguments?.getParcelable<AdRewardBean.DialogData>("bean")
    }

    /**
     * Built on first use inside init, so a single adapter instance backs the list.
     */
    private val adapter by lazy { Adapter(requireContext) }

    override fun init() {
        setDimAmount(0.8f)
        dialogData?.let {
            binding.tvTitle.apply {
                it.title.let {
                    // A null or empty title hides the view; for example, "" gives isVisible false
                    // while the text is still assigned.
                    isVisible = !it.isNullOrEmpty()
                    text = it
                }
            }
            binding.tvSubtitle.apply {
                it.subtitle.let {
                    isVisible = !it.isNullOrEmpty()
                    text = it
                }
            }
            binding.rv.apply {
                val rewards = it.reward
                // The list is hidden for both null and empty rewards, but an empty non-null list
                // still reaches the adapter.
                val isVisible = !rewards.isNullOrEmpty()
                this.isVisible = isVisible
                if (rewards != null) {
                    this.adapter = this@MissionCenterAdRewardDialog.adapter
                    this@MissionCenterAdRewardDialog.adapter.set(rewards)
                }
            }
        }
    }

    override fun setListeners() {
        // A tap on the root, outside the content, closes the dialog.
        binding.root.setOnClickListener { dismiss() }
        // Swallows clicks so tapping the content does not reach the root
        binding.rl.setOnClickListener { }
        // Sends the tap to onClick below, which dismisses the dialog and plays the click sound.
        binding.tvDismiss.setOnClickListener(this@MissionCenterAdRewardDialog)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_dismiss -> dismiss()
        }
        // This runs after the when for every click routed here, whatever the view id.
        SoundPoolUtils.playClick(requireContext)
    }

    /**
     * Binds each reward to one item row: one of two image views, a title and an optional subtitle.
     */
    class Adapter(context: Context) :
        BaseRecyclerViewAdapter<ItemDialogNotNpcRewardBinding, AdRewardBean.DialogData.Reward>(context) {
        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attach: Boolean
        ): ItemDialogNotNpcRewardBinding {
            return ItemDialogNotNpcRewardBinding.inflate(inflater, parent, attach)
        }

        override fun onBind(binding: ItemDialogNotNpcRewardBinding, bean: AdRewardBean.DialogData.Reward, position: Int) {
            binding.apply {
                // Only one of iv and jv is shown per row: type 2 shows jv, and any other type,
                // such as 1, shows iv. Both views still load the same icon.
                iv.isVisible = bean.type != 2
                jv.isVisible = bean.type == 2
                iv.load(bean.icon)
                jv.load(bean.icon) {}
                tv.text = bean.title
                tvSubtitle.apply {
                    val subtitle = bean.subtitle
                    // A null or empty subtitle hides this line of the row.
                    isVisible = !subtitle.isNullOrEmpty()
                    text = subtitle
                }
            }
        }
    }
}

/*
 * Shows a reward dialog built from an AdRewardBean.DialogData read from the arguments under
 * "bean": a top image, a title, a subtitle and a reward list filled by the nested Adapter. init
 * binds the data to the views, setListeners wires dismissal to the backdrop and to the dismiss
 * text, and onClick closes the dialog and plays a click sound. Without that argument, only the dim
 * amount is applied.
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
import com.bravivan.chacha.databinding.DialogNpcRewardBinding
import com.bravivan.chacha.databinding.ItemDialogNpcRewardBinding
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean

class NpcRewardDialog : BaseDialogFragment<DialogNpcRewardBinding>() {

    override val inflate: (LayoutInflater) -> DialogNpcRewardBinding = DialogNpcRewardBinding::inflate

    /**
     * Null when no arguments exist or nothing is stored under "bean", which makes init skip every
     * view binding.
     */
    private val dialogData by lazy {
        arguments?.getParcelable<AdRewardBean.DialogData>("bean")
    }

    /**
     * Created lazily on its first use in init, so one instance serves the list.
     */
    private val adapter by lazy { Adapter(requireContext) }

    override fun init() {
        setDimAmount(0.8f)
        dialogData?.let {
            // The top image comes from the dialog's own icon, separate from the per-reward icons.
            binding.ivTop.load(it.icon)
            binding.tvTitle.apply {
                it.title.let {
                    // Hidden for null or empty text, so "" leaves no visible title.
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
                // Both null and empty rewards hide the list, but only null keeps the adapter from
                // being attached and filled.
                val isVisible = !rewards.isNullOrEmpty()
                this.isVisible = isVisible
                if (rewards != null) {
                    this.adapter = this@NpcRewardDialog.adapter
                    this@NpcRewardDialog.adapter.set(rewards)
                }
            }
        }
    }

    override fun setListeners() {
        // Tapping the root, outside the content, dismisses the dialog.
        binding.root.setOnClickListener { dismiss() }
        // Swallows clicks so tapping the content does not reach the root
        binding.rl.setOnClickListener { }
        // Handled by onClick, which dismisses the dialog and plays the click sound.
        binding.tvDismiss.setOnClickListener(this@NpcRewardDialog)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_dismiss -> dismiss()
        }
        // Plays for every click that reaches this method, after the id check.
        SoundPoolUtils.playClick(requireContext)
    }

    class Adapter(context: Context) :
        BaseRecyclerViewAdapter<ItemDialogNpcRewardBinding, AdRewardBean.DialogData.Reward>(context) {
        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attach: Boolean
        ): ItemDialogNpcRewardBinding {
            return ItemDialogNpcRewardBinding.inflate(inflater, parent, attach)
        }

        override fun onBind(binding: ItemDialogNpcRewardBinding, bean: AdRewardBean.DialogData.Reward, position: Int) {
            binding.apply {
                // Each row shows exactly one image: jv when the type is 2, and iv for any other
                // value. Both are loaded with the icon.
                iv.isVisible = bean.type != 2
                jv.isVisible = bean.type == 2
                iv.load(bean.icon)
                jv.load(bean.icon) {}
                tv.text = bean.title
                tvSubtitle.apply {
                    val subtitle = bean.subtitle
                    // The subtitle line is hidden when it is null or empty.
                    isVisible = !subtitle.isNullOrEmpty()
                    text = subtitle
                }
            }
        }
    }
}

/*
 * Shows the rewards from a sale, read from a PetShowSellResultBean passed as the "bean" argument.
 * init lists the bean's rewards through the nested Adapter and records a page-show event. The
 * layout has no title or empty-state handling. A click on tv_dismiss closes the dialog.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogPetShowResultSellBinding
import com.bravivan.chacha.databinding.ItemKeepingResultBinding
import com.bravivan.chacha.mvvm.model.bean.PetShowSellResultBean

class PetShowResultSellDialog : BaseDialogFragment<DialogPetShowResultSellBinding>() {

    /**
     * Resolved once. It is null when the arguments or the "bean" entry are missing, and then no
     * list is shown.
     */
    private val beanLazy = lazy { arguments?.getParcelable("bean") as PetShowSellResultBean? }
    private val adapterLazy = lazy { Adapter(requireContext) }

    override val inflate: (LayoutInflater) -> DialogPetShowResultSellBinding = DialogPetShowResultSellBinding::inflate

    override fun init() {
        setDimAmount(0.8f)
        beanLazy.value?.apply {
            binding.rv.adapter = adapterLazy.value
            // A null reward list leaves the adapter unset with data, and an empty list gives no
            // rows.
            reward?.apply { adapterLazy.value.set(this) }
        }
        // This event is logged on every init, even when no bean was passed.
        BuryingPointUtils.page_show("show_type", "sell_success_pop")
    }

    class Adapter(context: Context) : BaseRecyclerViewAdapter<ItemKeepingResultBinding, PetShowSellResultBean.Reward>(context) {

        // item background drawables, indexed by reward type
        private val backgrounds = arrayListOf(2131165435, 2131165431, 2131165432)

        override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) = ItemKeepingResultBinding.inflate(inflater, parent, attachToRoot)

        override fun onBind(binding: ItemKeepingResultBinding, data: PetShowSellResultBean.Reward, position: Int) {
            binding.apply {
                // Clamps type minus one into 0..2: type 1 → 0, type 2 → 1, and any type at or
                // above 3 → 2.
                cl.setBackgroundResource(backgrounds[Math.min(Math.max(0, data.type - 1), backgrounds.size - 1)])
                // Types other than 1 and 2 set no image. For type 2, icon codes other than "1" and
                // "2" also set nothing.
                when(data.type) {
                    1 -> {
                        iv.setImageResource(context.resources.getIdentifier("icon_coin", "mipmap", context.packageName))
                    }
                    2 -> {
                        when(data.icon) {
                            "1" -> iv.setImageResource(context.resources.getIdentifier("icon_pet_value_force", "mipmap", context.packageName))
                            "2" -> iv.setImageResource(context.resources.getIdentifier("icon_pet_value_charm", "mipmap", context.packageName))
                            else -> {}
                        }
                    }
                }
                // A count of 12 shows as "X12".
                tvValue.text = "X${data.count}"
                tvName.text = data.name
            }
        }
    }

    override fun setListeners() {
        binding.tvDismiss.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The sound plays for any click delivered here, not just the dismiss button.
        if (v?.id == R.id.tv_dismiss) dismiss()
        SoundPoolUtils.playClick(requireContext)
    }

}

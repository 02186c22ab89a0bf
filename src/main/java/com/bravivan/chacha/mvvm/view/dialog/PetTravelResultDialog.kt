/*
 * Shows a pet-travel result dialog built from a ResultBean passed in the arguments. init fills the
 * title, subtitle and tip texts and hands the reward list to the nested Adapter, which draws each
 * reward as a tile. Tapping tvRight closes the dialog, and every click routed to onClick plays the
 * click sound.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogPetTravelResultBinding
import com.bravivan.chacha.databinding.ItemKeepingResultBinding
import com.bravivan.chacha.mvvm.model.bean.ResultBean

class PetTravelResultDialog : BaseDialogFragment<DialogPetTravelResultBinding>() {
    /**
     * Read lazily from the "bean" argument. It is null when there are no arguments or no such
     * parcelable, and init then leaves every view untouched.
     */
    private val bean by lazy { arguments?.getParcelable<ResultBean>("bean") }
    private val adapter by lazy { Adapter(requireContext) }

    override val inflate: (LayoutInflater) -> DialogPetTravelResultBinding
        get() = DialogPetTravelResultBinding::inflate

    override fun init() {
        setDimAmount(0.8f)
        bean?.let {
            binding.tvTitle.text = it.title
            binding.tvSubtitle.text = it.subtitle
            binding.tvTip.text = it.tip
            binding.rv.adapter = adapter
            // ivNull shows for both a null and an empty reward list. Only a non-null list is
            // passed to the adapter.
            binding.ivNull.isVisible = it.reward.isNullOrEmpty()
            it.reward?.let { list ->
                adapter.set(list)
            }
        }
    }

    override fun setListeners() {
        binding.tvRight.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvRight -> {
                dismiss()
            }
        }
        // Runs after the when for any view passed in, not just tvRight, so a click that matches no
        // branch still plays the sound.
        SoundPoolUtils.playClick(requireContext)
    }

    class Adapter(context: Context) : BaseRecyclerViewAdapter<ViewBinding, Any>(context) {
        // Item backgrounds, indexed by reward type
        private val backgrounds = arrayListOf(
            2131165435, 2131165431, 2131165432
        )

        override fun onCreateViewBinding(
            inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean
        ): ViewBinding {
            return ItemKeepingResultBinding.inflate(inflater, parent, attachToRoot)
        }

        override fun onBind(binding: ViewBinding, item: Any, position: Int) {
            binding as ItemKeepingResultBinding
            val data = item as ResultBean.Reward
            // Clamps type into 0..2 before indexing backgrounds. Type 1 gives 0 and type 3 gives
            // 2, while type 0 or below gives 0 and type 5 gives 2, so no type can index past the
            // three entries.
            val index = (data.type - 1).coerceAtLeast(0).coerceAtMost(2)
            binding.cl.setBackgroundResource(backgrounds[index])
            // Type 1 always maps to the coin icon. Type 2 picks an icon by the icon string, "1" or
            // "2". Any other combination yields null.
            val iconName = when (data.type) {
                1 -> {
                    "icon_coin"
                }

                2 -> {
                    when (data.icon) {
                        "1" -> "icon_pet_value_force"
                        "2" -> "icon_pet_value_charm"
                        else -> null
                    }
                }

                else -> null
            }
            // getIdentifier resolves the name against the app's mipmap resources at runtime. When
            // iconName is null no call is made, and iv keeps whatever image it already shows.
            if (iconName != null) {
                binding.iv.setImageResource(
                    context.resources.getIdentifier(iconName, "mipmap", context.packageName)
                )
            }
            // The count gets a leading X, so a count of 5 reads X5.
            binding.tvValue.text = "X${data.count}"
            binding.tvName.text = data.name
        }
    }

}

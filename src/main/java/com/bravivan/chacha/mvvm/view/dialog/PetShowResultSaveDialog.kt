/*
 * Shows a reward result dialog from a ResultBean passed as the "bean" argument. init fills the
 * title and subtitle, attaches the nested Adapter to the RecyclerView and gives it the reward
 * list. An empty-state image shows when there are no rewards. A click on tv closes the dialog.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogShowResultBinding
import com.bravivan.chacha.databinding.ItemKeepingResultBinding
import com.bravivan.chacha.mvvm.model.bean.ResultBean

class PetShowResultSaveDialog : BaseDialogFragment<DialogShowResultBinding>() {

    /**
     * Read once, on first access. It is null when there are no arguments or no "bean" entry, and
     * then init leaves every view untouched.
     */
    private val beanLazy = lazy { arguments?.getParcelable("bean") as ResultBean? }
    /**
     * Built on first access, so no adapter is created unless a bean is present.
     */
    private val adapterLazy = lazy { Adapter(requireContext) }

    override val inflate: (LayoutInflater) -> DialogShowResultBinding = DialogShowResultBinding::inflate

    override fun init() {
        setDimAmount(0.8f)
        beanLazy.value?.apply {
            binding.tvTitle.text = title
            binding.tvSubtitle.text = subtitle
            binding.rv.adapter = adapterLazy.value
            // The empty-state image shows for both a null and an empty reward list, because `null
            // == true` is false.
            binding.ivNull.visibility = if (reward?.isNotEmpty() == true) View.GONE else View.VISIBLE
            // Only a non-null list reaches the adapter. An empty list is still passed, which gives
            // zero rows.
            reward?.apply { adapterLazy.value.set(this) }
        }
    }

    class Adapter(context: Context) : BaseRecyclerViewAdapter<ItemKeepingResultBinding, ResultBean.Reward>(context) {

        // item background drawables, indexed by reward type
        private val backgrounds = arrayListOf(2131165435, 2131165431, 2131165432)

        override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) = ItemKeepingResultBinding.inflate(inflater, parent, attachToRoot)

        override fun onBind(binding: ItemKeepingResultBinding, data: ResultBean.Reward, position: Int) {
            binding.apply {
                // Maps type minus one into the range 0..2 so indexing cannot overflow: type 1 → 0,
                // type 2 → 1, type 3 or higher → 2, and type 0 or a negative type → 0.
                cl.setBackgroundResource(backgrounds[Math.min(Math.max(0, data.type - 1), backgrounds.size - 1)])
                // Only types 1 and 2 set an image here. Any other type leaves the image view
                // unchanged.
                when(data.type) {
                    1 -> {
                        iv.setImageResource(context.resources.getIdentifier("icon_coin", "mipmap", context.packageName))
                    }
                    2 -> {
                        // For type 2 the icon code picks the image: "1" and "2" each name a
                        // mipmap, and any other code sets nothing.
                        when(data.icon) {
                            "1" -> iv.setImageResource(context.resources.getIdentifier("icon_pet_value_force", "mipmap", context.packageName))
                            "2" -> iv.setImageResource(context.resources.getIdentifier("icon_pet_value_charm", "mipmap", context.packageName))
                            else -> {}
                        }
                    }
                }
                // A count of 5 shows as "X5".
                tvValue.text = "X${data.count}"
                tvName.text = data.name
            }
        }
    }

    override fun setListeners() {
        binding.tv.setOnClickListener(this)
    }

    /**
     * Only tv dismisses the dialog. The click sound plays for every click routed to this method.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.tv) dismiss()
        SoundPoolUtils.playClick(requireContext)
    }

}

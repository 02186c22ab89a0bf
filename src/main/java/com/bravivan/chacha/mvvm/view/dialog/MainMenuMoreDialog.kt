/*
 * Presents a "more" menu as a three-column icon grid that holds the single default backpack entry.
 * Item taps are matched by title: the backpack entry logs a click and opens KnapsackActivity from
 * the current foreground activity. Every item tap plays a click sound without closing the menu,
 * and the backdrop and close button dismiss it through onClick.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.utils.ActivityUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogMainMenuMoreBinding
import com.bravivan.chacha.databinding.ItemDialogMainMenuMoreBinding
import com.bravivan.chacha.mvvm.view.activity.KnapsackActivity

/**
 * 更多菜单
 */
class MainMenuMoreDialog : BaseDialogFragment<DialogMainMenuMoreBinding>() {

    override val inflate: (LayoutInflater) -> DialogMainMenuMoreBinding = DialogMainMenuMoreBinding::inflate

    private val adapter by lazy { Adapter(requireContext) }

    override fun init() {
        setDimAmount(0.8f)
        binding.rv.layoutManager = GridLayoutManager(requireContext, 3)
        binding.rv.adapter = adapter
        // ItemData() takes its defaults, the knapsack icon and the title "背包".
        adapter.set(
            listOf(
                Adapter.ItemData()
            )
        )
    }

    override fun setListeners() {
        binding.cl.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        adapter.setOnItemClick { _, _, data, _ ->
            if(data.title == "背包") {
                BuryingPointUtils.page_click("click_type", "home_bag")
                // Started from the foreground activity rather than the dialog; if none is
                // available, the tap only plays the sound.
                ActivityUtils.getCurrentActivity()?.let {
                    it.startActivity(Intent(it, KnapsackActivity::class.java))
                }
            }
            SoundPoolUtils.playClick(requireContext)
        }
    }

    override fun onClick(p0: View?) {
        when(p0?.id) {
            com.melvitix.tools.R.id.cl, R.id.iv_close -> {
                dismiss()
            }
        }
        // Plays for any click routed here, including the ones that dismiss.
        SoundPoolUtils.playClick(requireContext)
    }

    /**
     * Nested rather than inner, so it holds no reference to the dialog and takes an explicit
     * context.
     */
    class Adapter(context: Context) : BaseRecyclerViewAdapter<ItemDialogMainMenuMoreBinding, Adapter.ItemData>(context){
        /**
         * Every field has a default, so one no-argument call yields a complete backpack entry.
         */
        data class ItemData(
            var icon: Int = R.drawable.ic_knapsack,
            var title: String = "背包"
        )

        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemDialogMainMenuMoreBinding = ItemDialogMainMenuMoreBinding.inflate(inflater, parent, attachToRoot)

        override fun onBind(binding: ItemDialogMainMenuMoreBinding, itemData: ItemData, position: Int) {
            binding.iv.setImageResource(itemData.icon)
            binding.tv.text = itemData.title
            onClick(binding.root, binding, itemData, position)
        }
    }

}

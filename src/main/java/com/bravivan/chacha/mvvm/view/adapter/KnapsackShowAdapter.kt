/*
 * Binds the knapsack's pet show items and tracks one selected position. Each bound item gets the
 * plain or selected background. If it has a rarity, it also gets that rarity's colour, texture and
 * name. Every item gets its image and its level.
 */
package com.bravivan.chacha.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import coil.load
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.databinding.ItemKnapsackItemBinding
import com.bravivan.chacha.mvvm.model.bean.PetShowBean

/**
 * 背包装扮: one selected show at a time, with the rarity colour, texture and label per item
 */
class KnapsackShowAdapter(context: Context) : BaseRecyclerViewAdapter<ItemKnapsackItemBinding, PetShowBean>(context) {
    var selectedPosition: Int? = null
    /**
     * Index 0 is the background for unselected items and index 1 the one for the selected item.
     */
    private val backgroundRes = arrayOf(2131165520, 2131165519)
    /**
     * Built on first use because it needs colours from the context. The keys are rarity values 1
     * to 5.
     */
    private val rarityColorMap by lazy {
        mapOf(
            1 to ContextCompat.getColor(context, 2131034161),
            2 to ContextCompat.getColor(context, 2131034145),
            3 to ContextCompat.getColor(context, 2131034140),
            4 to ContextCompat.getColor(context, 2131034183),
            5 to ContextCompat.getColor(context, 2131034197)
        )
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) =
        ItemKnapsackItemBinding.inflate(inflater, parent, attachToRoot)

    override fun onBind(binding: ItemKnapsackItemBinding, item: PetShowBean, position: Int) {
        binding.cl.setBackgroundResource(backgroundRes[if (selectedPosition == position) 1 else 0])
        item.rarity?.let {
            // Rarity values outside 1 to 5 fall back to the colour for value 1.
            binding.ivInfo.setBackgroundColor(rarityColorMap[it.value] ?: rarityColorMap.getValue(1))
            // The texture resource name is built from the value, so value 3 looks up
            // icon_market_rarity_texture_3. If no such mipmap exists, getIdentifier returns 0.
            binding.ivRarityTexture.setImageResource(context.resources
                .getIdentifier("icon_market_rarity_texture_${it.value}", "mipmap", context.packageName))
            binding.tvRarity.text = it.name
        }
        // url is preferred; icon is used only when url is null.
        binding.iv.load(item.url ?: item.icon)
        binding.tvCount.text = "Lv. ${item.level}"
        onClick(binding.root, binding, item, position)
    }

    /**
     * Redraws only the old and new rows. Selecting the same position again just redraws that row,
     * and the position is not range-checked.
     */
    fun select(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        old?.let { notifyItemChanged(it) }
        notifyItemChanged(position)
    }

}

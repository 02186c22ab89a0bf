/*
 * Binds one layout for both section titles and icon rows, showing or hiding views by item type,
 * and marks the single checked row with ivCheck.
 */
package com.bravivan.chacha.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.databinding.ItemAppIconBinding
import com.bravivan.chacha.mvvm.model.bean.AppIconBean

/**
 * 应用图标列表: type 1 is a section title, type 2 an icon row; one row is checked
 */
class LaunchIconAdapter(context: Context) : BaseRecyclerViewAdapter<ItemAppIconBinding, AppIconBean>(context) {

    /**
     * -1 means no row is checked.
     */
    private var checkedPosition = -1

    override fun onCreateViewBinding(inflater: LayoutInflater, group: ViewGroup, attachToParent: Boolean) =
        ItemAppIconBinding.inflate(inflater, group, attachToParent)

    override fun onBind(binding: ItemAppIconBinding, item: AppIconBean, position: Int) {
        val isTitle = item.type == 1
        binding.itemTitleTv.visibility = if (isTitle) View.VISIBLE else View.GONE
        binding.itemIv.visibility = if (isTitle) View.GONE else View.VISIBLE
        binding.itemTv.visibility = if (isTitle) View.GONE else View.VISIBLE
        // Titles never show the check mark, even at checkedPosition.
        binding.ivCheck.visibility = if (!isTitle && position == checkedPosition) View.VISIBLE else View.GONE
        if (isTitle) binding.itemTitleTv.text = item.title else binding.itemTv.text = item.title
        // A null or 0 icon skips setImageResource.
        item.icon?.takeIf { it != 0 }?.let { binding.itemIv.setImageResource(it) }
        onClick(binding.root, binding, item, position)
    }

    fun setCheckedPosition(position: Int) {
        val old = checkedPosition
        checkedPosition = position
        // Only positions within the current item range are redrawn, so -1 clears the check without
        // a redraw for it. For example, moving the check from 2 to 5 redraws rows 2 and 5.
        if (old in 0 until itemCount) notifyItemChanged(old)
        if (position in 0 until itemCount) notifyItemChanged(position)
    }
}

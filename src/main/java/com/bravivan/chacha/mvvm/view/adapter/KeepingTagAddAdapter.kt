/*
 * Builds a two-level icon picker: each outer row shows a titled group and a nested five-column
 * grid of that group's icons. The selection is kept only in the outer adapter as a group row plus
 * an icon index inside it. Each bind builds a fresh IconAdapter that highlights an icon only when
 * its group is the selected one. Icon taps go up through onIconClick with both positions, the same
 * pair that setSelection accepts.
 */
package com.bravivan.chacha.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.databinding.ItemKeepingTagAddBinding
import com.bravivan.chacha.databinding.ItemKeepingTagAddIconBinding
import com.bravivan.chacha.mvvm.model.bean.KeepingTagIconBean

class KeepingTagAddAdapter(context: Context) : BaseRecyclerViewAdapter<ViewBinding, KeepingTagIconBean>(context) {

    /**
     * Row index of the group holding the selected icon, or null before the first setSelection;
     * only setSelection changes it.
     */
    var selectedPosition: Int? = null
        private set
    /**
     * Icon index inside the selected group; it only has meaning together with selectedPosition.
     */
    var selectedIcon: Int? = null
        private set

    var onIconClick:
        ((v: View, binding: ItemKeepingTagAddIconBinding, icon: KeepingTagIconBean.Icon, parentPosition: Int, position: Int) -> Unit)? =
        null

    /**
     * Notifies only the rows whose highlight can change. Example: from (0, 2), setSelection(3, 1)
     * notifies row 0 to clear it and row 3 to show it, while setSelection(0, 4) notifies row 0
     * alone. An unchanged pair returns before any notify.
     */
    fun setSelection(position: Int, icon: Int) {
        if (selectedPosition == position && selectedIcon == icon) return
        selectedIcon = icon
        if (selectedPosition != position) {
            val old = selectedPosition
            selectedPosition = position
            old?.let { notifyItemChanged(it) }
        }
        selectedPosition?.let { notifyItemChanged(it) }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ): ViewBinding = ItemKeepingTagAddBinding.inflate(inflater, parent, attachToRoot)

    /**
     * A new inner adapter is built on every bind, so the outer selection fields are the only
     * source of the highlight.
     */
    override fun onBind(binding: ViewBinding, data: KeepingTagIconBean, position: Int) {
        binding as ItemKeepingTagAddBinding
        binding.tv.text = data.title
        // Without an item animator, the highlight swaps without a change animation when an item is
        // notified.
        binding.rv.setItemAnimator(null)
        binding.rv.setLayoutManager(GridLayoutManager(context, 5))
        binding.rv.setAdapter(IconAdapter(context).apply {
            this.set(data.list)
            // Groups other than the selected one get null, so a rebind after a group change clears
            // the old highlight.
            val targetIcon = if (this@KeepingTagAddAdapter.selectedPosition == position) selectedIcon else null
            // The adapter is new here, so its selectedPosition starts as null and these
            // notifications only run when targetIcon is non-null.
            if (this.selectedPosition != targetIcon) {
                val old = this.selectedPosition
                this.selectedPosition = targetIcon
                old?.let { this.notifyItemChanged(it) }
                this.selectedPosition?.let { this.notifyItemChanged(it) }
            }
            // The outer row position captured at bind time is attached to every icon tap from this
            // grid.
            setOnItemClick { v, iconBinding, icon, iconPosition ->
                onIconClick?.invoke(v, iconBinding as ItemKeepingTagAddIconBinding, icon, position, iconPosition)
            }
        })
    }

    class IconAdapter(context: Context) : BaseRecyclerViewAdapter<ViewBinding, KeepingTagIconBean.Icon>(context) {
        var selectedPosition: Int? = null
        /**
         * Index 1 is used for the selected icon and index 0 for all others.
         */
        private val backgroundResIds = intArrayOf(2131165489, 2131165526)

        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ViewBinding = ItemKeepingTagAddIconBinding.inflate(inflater, parent, attachToRoot)

        override fun onBind(binding: ViewBinding, data: KeepingTagIconBean.Icon, position: Int) {
            binding as ItemKeepingTagAddIconBinding
            binding.iv.setBackgroundResource(
                if (selectedPosition == position)
                    backgroundResIds[1]
                else
                    backgroundResIds[0]
            )
            binding.iv.setImageBitmap(data.getIconByBitmap(context))
            onClick(binding.iv, binding, data, position)
        }
    }

}

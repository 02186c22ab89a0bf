/*
 * Shows a bottom sheet listing the wish options from the "bean" argument and highlights the one
 * whose name equals the "wish" argument. Tapping a row passes that row's name to onWishSelected,
 * plays a click sound and dismisses the dialog. The caller must set the callback before the user
 * taps, because the selection is reported only through it.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogBankWishBinding
import com.bravivan.chacha.databinding.ItemBankWishBinding
import com.bravivan.chacha.mvvm.model.bean.BankWishBean

import repository.BankCallback

class BankWishDialog : BaseDialogFragment<DialogBankWishBinding>(), BankCallback {

    override val inflate: (LayoutInflater) -> DialogBankWishBinding = DialogBankWishBinding::inflate
    private val adapter by lazy { Adapter(requireContext) }
    private val wish by lazy { arguments?.getString("wish") }
    private val bean by lazy { arguments?.getParcelable<Bean<List<BankWishBean>>>("bean") }

    /**
     * If this is left null, a tap still dismisses the dialog, but no name is reported.
     */
    var onWishSelected: ((String) -> Unit)? = null

    override fun init() {
        setDimAmount(0.8f)
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(com.melvitix.tools.R.style.dialog_anim_bottom_up)
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = LinearLayoutManager(requireContext)
        binding.rv.adapter = adapter
        // A missing bean or null data leaves the list empty and nothing highlighted.
        bean?.data?.let { data ->
            adapter.set(data)
            // If several options share a name, only the first is highlighted; no match gives -1,
            // which skips the highlight.
            val index = data.indexOfFirst { value -> value.name == wish }
            if (index >= 0) {
                adapter.setSelectedPosition(index)
            }
        }
    }

    /**
     * Row taps are handled by the adapter's item click, so view clicks need nothing here.
     */
    override fun onClick(v: View?) {
    }

    override fun setListeners() {
        adapter.setOnItemClick { _, _, item, _ ->
            onWishSelected?.invoke(item.name)
            SoundPoolUtils.playClick(requireContext)
            dismiss()
        }
    }

    inner class Adapter(context: Context) : BaseRecyclerViewAdapter<ItemBankWishBinding, BankWishBean>(context) {

        /**
         * Null means no row is highlighted.
         */
        private var selectedPosition: Int? = null

        /**
         * Both the old and the new row are rebound, so moving from 2 to 5 clears row 2 and
         * highlights row 5; choosing the same position again skips both updates.
         */
        fun setSelectedPosition(position: Int) {
            if (selectedPosition != position) {
                val old = selectedPosition
                selectedPosition = position
                old?.let { notifyItemChanged(it) }
                selectedPosition?.let { notifyItemChanged(it) }
            }
        }

        override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemBankWishBinding = ItemBankWishBinding.inflate(inflater, parent, attachToRoot)

        override fun onBind(binding: ItemBankWishBinding, item: BankWishBean, position: Int) {
            binding.tv.text = item.name
            // The colour is chosen by comparing selectedPosition with this row's position, so a
            // row is recoloured only when it is rebound.
            binding.tv.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (selectedPosition == position) 2131034183
                    else 2131034143
                )
            )
            onClick(binding.root, binding, item, position)
        }
    }
}

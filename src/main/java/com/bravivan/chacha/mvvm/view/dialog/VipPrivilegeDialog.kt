/*
 * Shows a bottom sheet of VIP privileges as a pager of cards, opened at a chosen card. The bean
 * and position arguments are read lazily in init, the bean's list fills the adapter, and a
 * PagerSnapHelper makes the list settle on one card per swipe. Opening the dialog also records a
 * page-show event.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import coil.load
import com.melvitix.tools.R
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.databinding.DialogVipPrivilegeBinding
import com.bravivan.chacha.databinding.ItemDialogVipPrivilegeBinding
import com.bravivan.chacha.mvvm.model.bean.VipPrivilegeBean
import globals.AppGlobals
import app.observer.ChangeObserver

class VipPrivilegeDialog : BaseDialogFragment<DialogVipPrivilegeBinding>() {
    override val inflate: (LayoutInflater) -> DialogVipPrivilegeBinding = VipPrivilegeDialogInflater.instance

    private val privilegeBean by lazy {
        arguments?.getParcelable<VipPrivilegeBean>("bean")
    }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when there are no arguments;
     * with no position given, the first card is shown.
     */
    private val initialPosition by lazy {
        arguments?.getInt("position")
    }

    private val adapter by lazy { Adapter(requireContext) }

    /**
     * Binds each ListItemData to one card: the cover image is loaded with Coil, then the title and
     * subtitle text are set.
     */
    class Adapter(context: Context) : BaseRecyclerViewAdapter<ItemDialogVipPrivilegeBinding, VipPrivilegeBean.ListItemData>(context) {
        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemDialogVipPrivilegeBinding {
            return ItemDialogVipPrivilegeBinding.inflate(inflater, parent, attachToRoot)
        }

        override fun onBind(binding: ItemDialogVipPrivilegeBinding, data: VipPrivilegeBean.ListItemData, position: Int) {
            binding.iv.load(data.cover)
            binding.tvTitle.text = data.title
            binding.tvSubtitle.text = data.subtitle
        }
    }

    override fun init() {
        setDimAmount(0.8f)
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.style.dialog_anim_bottom_up)
        AppGlobals.userLiveData.observe(this, ChangeObserver(this, 21))
        binding.rv.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(binding.rv)
        // If the bean or its list is null, the adapter stays empty and no scroll happens; the
        // scroll comes after set so that the target position exists.
        privilegeBean?.let {
            val list = it.list
            list?.let {
                adapter.set(it)
                //初始定位
                initialPosition?.let {
                    binding.rv.scrollToPosition(it)
                }
            }
        }
        BuryingPointUtils.page_show("show_type", "vip_rights_pop")
    }

    override fun setListeners() {
    }

    override fun onClick(v: View?) {
    }

    companion object {
        const val defaultPosition = 0
    }
}

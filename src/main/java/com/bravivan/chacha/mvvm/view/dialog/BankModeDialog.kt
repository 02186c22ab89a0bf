/*
 * Shows a bottom-anchored, dimmed dialog that lists savings modes from the "bean" argument in a
 * three-column grid. Tapping a mode opens BankPlanAddActivity with that mode under the same "bean"
 * key, plays a click sound and closes the dialog. The inner adapter binds each cell's icon, name,
 * VIP badge and unlock price.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.melvitix.tools.R
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ActivityUtils
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogBankModeBinding
import com.bravivan.chacha.databinding.ItemBankModeBinding
import com.bravivan.chacha.mvvm.model.bean.BankModeBean
import com.bravivan.chacha.mvvm.view.activity.BankPlanAddActivity
import navigation.ActivityNavigator

class BankModeDialog : BaseDialogFragment<DialogBankModeBinding>() {

    override val inflate: (LayoutInflater) -> DialogBankModeBinding
        get() = DialogBankModeBinding::inflate

    /**
     * Read lazily from the arguments; if there are no arguments or no list, this is null and the
     * grid stays empty.
     */
    private val bean by lazy { arguments?.getParcelable<Bean<List<BankModeBean>>>("bean") }
    /**
     * One lazily created instance, shared by init and setListeners, so the click handler is
     * attached to the same adapter the grid shows.
     */
    val adapter by lazy { Adapter(requireContext) }

    override fun init() {
        setDimAmount(0.8f)
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.style.dialog_anim_bottom_up)
        binding.rv.layoutManager = GridLayoutManager(requireContext, 3)
        binding.rv.adapter = adapter
        bean?.data?.let { adapter.set(it) }
        BuryingPointUtils.page_show("show_type", "存钱模式选择弹窗")
    }

    override fun onClick(v: View?) {}

    override fun setListeners() {
        // The sound and dismiss run even when there is no current activity to start
        // BankPlanAddActivity from; only the navigation is skipped.
        adapter.setOnItemClick { view, binding, data, position ->
            val bundle = Bundle()
            bundle.putParcelable("bean", data)
            ActivityUtils.currentActivity?.let {
                ActivityNavigator.start(it, BankPlanAddActivity::class.java, bundle)
            }
            SoundPoolUtils.playClick(requireContext)
            dismiss()
        }
    }

    inner class Adapter(context: Context) :
        BaseRecyclerViewAdapter<ItemBankModeBinding, BankModeBean>(context) {
        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemBankModeBinding {
            return ItemBankModeBinding.inflate(inflater, parent, attachToRoot)
        }

        override fun onBind(vb: ItemBankModeBinding, data: BankModeBean, position: Int) {
            vb.iv.load(data.icon)
            vb.tv.text = data.name
            // The price check below reads the badge's gone state rather than data.vip, so this
            // line must run first. For example, vip=0, gained=0 and unlockType=2 show the price,
            // while vip=1 with the same other values hides it.
            vb.tvVip.visibility = if (data.vip == 1) View.VISIBLE else View.GONE
            vb.ivPrice.load(data.unlockIcon)
            vb.tvPrice.text = data.unlockValue.toString()
            //非VIP模式、未获得且需要解锁时才展示price
            vb.clPrice.visibility = if (vb.tvVip.isGone && data.gained==0 && data.unlockType>0) View.VISIBLE else View.GONE
            onClick(vb.root, vb, data, position)
        }
    }

}

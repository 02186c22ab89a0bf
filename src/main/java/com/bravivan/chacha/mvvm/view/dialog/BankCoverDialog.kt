/*
 * Shows a bottom sheet of covers in a four-column grid and reports the one the user taps. The
 * cover list comes from the data of the "bean" argument, and the "cover" argument names the
 * current cover so it can be preselected. A tap passes that item's cover string to
 * onCoverSelected, plays a click sound and dismisses. If onCoverSelected is null, a tap only plays
 * the sound and closes the sheet.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogBankCoverBinding
import com.bravivan.chacha.mvvm.model.bean.BankCoverBean
import com.bravivan.chacha.mvvm.view.adapter.BankPlanCoverAdapter

/**
 * 选择封面弹窗
 */
class BankCoverDialog : BaseDialogFragment<DialogBankCoverBinding>() {

    /**
     * 选择回调
     */
    var onCoverSelected: ((cover: String) -> Unit)? = null

    /**
     * 适配器
     */
    private val adapter by lazy { BankPlanCoverAdapter(requireContext) }

    override val inflate: (LayoutInflater) -> DialogBankCoverBinding
        get() = DialogBankCoverBinding::inflate

    private val coverArg by lazy { arguments?.getString("cover") }

    private val beanArg by lazy { arguments?.getParcelable<Bean<*>>("bean") }

    @Suppress("UNCHECKED_CAST")
    override fun init() {
        setDimAmount(0.8f)
        this.setGravity(Gravity.BOTTOM)
        this.setWindowAnimations(com.melvitix.tools.R.style.dialog_anim_bottom_up)
        // With no item animator, changing the selected position redraws the rows without a change
        // animation.
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = GridLayoutManager(requireContext, 4)
        binding.rv.adapter = adapter
        beanArg?.data?.let {
            // The cast assumes the caller put a List<BankCoverBean> into the bean's data.
            val list = it as List<BankCoverBean>
            adapter.set(list)
            // For covers [a, b, c] and coverArg "b" this gives 1. A null or unknown coverArg gives
            // -1, so nothing is preselected.
            val index = list.indexOfFirst { bean -> bean.cover == coverArg }
            if (index >= 0) adapter.setSelectedPosition(index)
        }
    }

    override fun onClick(v: View?) {

    }

    override fun setListeners() {
        adapter.setOnItemClick { _, _, e, _ ->
            onCoverSelected?.invoke(e.cover)
            SoundPoolUtils.playClick(requireContext)
            dismiss()
        }
    }
}

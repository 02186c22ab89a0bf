/*
 * Shows a bottom sheet listing period types in one column and reports the one tapped. The list
 * comes from the data of the "bean" argument, and the "cycle" argument is the current period. The
 * row whose id matches that period is highlighted through the inner Adapter's selectedPosition.
 * Adapter draws the selected row in color v1 and every other row in b0. Tapping a row hands the
 * whole PeriodType to onPeriodSelected, plays a click sound and dismisses.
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
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogBankCycleBinding
import com.bravivan.chacha.databinding.ItemBankCycleBinding
import com.bravivan.chacha.mvvm.model.bean.BankModeBean

/**
 * 选择周期弹窗
 */
class BankCycleDialog : BaseDialogFragment<DialogBankCycleBinding>() {

    /**
     * 选择回调
     */
    var onPeriodSelected: ((period: BankModeBean.PeriodType) -> Unit)? = null

    /**
     * 适配器
     */
    private val adapter by lazy { Adapter(requireContext) }

    override val inflate: (LayoutInflater) -> DialogBankCycleBinding
        get() = DialogBankCycleBinding::inflate

    private val periodArg by lazy { arguments?.getParcelable<BankModeBean.PeriodType>("cycle") }

    private val beanArg by lazy { arguments?.getParcelable<Bean<*>>("bean") }

    @Suppress("UNCHECKED_CAST")
    override fun init() {
        setDimAmount(0.8f)
        this.setGravity(Gravity.BOTTOM)
        this.setWindowAnimations(com.melvitix.tools.R.style.dialog_anim_bottom_up)
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = LinearLayoutManager(requireContext)
        binding.rv.adapter = adapter
        beanArg?.data?.let {
            val list = it as List<BankModeBean.PeriodType>
            adapter.set(list)
            // Matching is by id rather than by equality, so a period object built elsewhere with
            // the same id still counts. If nothing matches, index stays -1 and no row is
            // highlighted.
            var index = -1
            for ((i, period) in list.withIndex()) {
                if (periodArg?.id == period.id) {
                    index = i
                    break
                }
            }
            // Assigning goes through the adapter's setter, which refreshes the affected row.
            if (index >= 0) adapter.selectedPosition = index
        }
    }

    override fun onClick(v: View?) {

    }

    override fun setListeners() {
        adapter.setOnItemClick { _, _, e, _ ->
            onPeriodSelected?.invoke(e)
            SoundPoolUtils.playClick(requireContext)
            dismiss()
        }
    }


    /**
     * 适配器
     */
    private inner class Adapter(context: Context) :
        BaseRecyclerViewAdapter<ItemBankCycleBinding, BankModeBean.PeriodType>(context) {

        /**
         * 选中位置
         */
        var selectedPosition: Int? = null
            set(value) {
                // Reassigning the same position does nothing. Otherwise only the old and new rows
                // are rebound: moving from 2 to 5 refreshes rows 2 and 5, while moving from null
                // to 0 refreshes only row 0.
                if (field == value) return
                val oldPosition = field
                field = value
                oldPosition?.let { notifyItemChanged(it) }
                field?.let { notifyItemChanged(it) }
            }

        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemBankCycleBinding {
            return ItemBankCycleBinding.inflate(inflater, parent, attachToRoot)
        }

        /**
         * The color depends on selectedPosition at bind time, which is why the setter has to
         * rebind the rows it changes.
         */
        override fun onBind(binding: ItemBankCycleBinding, data: BankModeBean.PeriodType, position: Int) {
            binding.tv.text = data.name
            binding.tv.setTextColor(ContextCompat.getColor(
                context, if (selectedPosition == position) R.color.v1 else R.color.b0
            ))
            // This runs on every bind, so the base adapter receives the row's current data and
            // position even when views are recycled.
            super.onClick(binding.root, binding, data, position)
        }
    }
}

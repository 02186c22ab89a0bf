/*
 * Shows a modal grid of days 1 through 28, reports the tapped day to the caller through
 * onDaySelected, then closes. init builds a seven-column grid and fills the adapter, and
 * setListeners wires backdrop dismissal and item taps. The inner adapter reads the dialog's
 * selectedDay to highlight the current choice.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogLedgerStartDayBinding
import com.bravivan.chacha.databinding.ItemDialogLedgerStartDayBinding

class LedgerStartDayDialog : BaseDialogFragment<DialogLedgerStartDayBinding>() {

    companion object {

        /**
         * Lies outside the 1..28 grid, so passing it as the "day" argument leaves every cell
         * unhighlighted.
         */
        const val DEFAULT_DAY = 0

    }

    override val inflate: (LayoutInflater) -> DialogLedgerStartDayBinding = DialogLedgerStartDayBinding::inflate

    /**
     * Invoked before dismiss, so the caller gets the day while the dialog is still attached; when
     * null, a tap just closes the dialog.
     */
    var onDaySelected: ((day: Int) -> Unit)? = null

    /**
     * Null only when no arguments were set; a bundle without a "day" key yields 0, which matches
     * no cell.
     */
    private val selectedDay by lazy {
        arguments?.getInt("day")
    }

    private val adapter by lazy { Adapter(requireContext)  }

    override fun init() {
        setDimAmount(0.8f)
        // Seven columns over 28 days give exactly four full rows.
        binding.rv.layoutManager = GridLayoutManager(requireContext, 7)
        binding.rv.adapter = adapter
        adapter.set((1..28).toList())
    }

    override fun setListeners() {
        // Tapping the dimmed backdrop closes without reporting any day.
        binding.root.setOnClickListener { dismiss() }
        //拦截内容区域点击
        binding.cl.setOnClickListener { }
        adapter.setOnItemClick { _, _, data, _ ->
            onDaySelected?.invoke(data)
            SoundPoolUtils.playClick(requireContext)
            dismiss()
        }
    }

    override fun onClick(p0: View?) {

    }

    inner class Adapter(context: Context) : BaseRecyclerViewAdapter<ItemDialogLedgerStartDayBinding, Int>(context){
        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemDialogLedgerStartDayBinding = ItemDialogLedgerStartDayBinding.inflate(inflater, parent, attachToRoot)

        /**
         * A cell gets the yellow background and selected text color only when its day equals
         * selectedDay; with day 15 passed in, only the "15" cell is highlighted.
         */
        override fun onBind(binding: ItemDialogLedgerStartDayBinding, day: Int, position: Int) {
            binding.root.setBackgroundResource(
                if (selectedDay != null && selectedDay == day) R.color.yellow
                else com.melvitix.tools.R.color.transparent
            )
            binding.root.setTextColor(BaseExtension.getColor(
                if (selectedDay != null && selectedDay == day) R.color.selected_text
                else R.color.main_text
            ))
            binding.root.text = day.toString()
            onClick(binding.root, binding, day, position)
        }
    }

}

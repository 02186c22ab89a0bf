/*
 * Asks how many items to sell and shows the resulting gold total. The count field starts at the
 * bean's decorationNum minus one. A text watcher keeps the entry a plain integer no larger than
 * that limit and refreshes the total. On tv1 the chosen count goes to sellListener before the
 * dialog closes. If the caller has not assigned a listener, the count is reported nowhere.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogPetShowSellBinding
import com.bravivan.chacha.mvvm.model.bean.PetShowBean
import java.math.BigDecimal

class PetShowSellDialog : BaseDialogFragment<DialogPetShowSellBinding>() {

    companion object {
        /**
         * The count reported when the field is empty.
         */
        const val DEFAULT_VALUE = 0
    }

    private val beanLazy = lazy { arguments?.getParcelable("bean") as PetShowBean? }
    /**
     * One item is always held back: decorationNum 4 gives 3, while 0 or a missing bean gives
     * max(0, -1) = 0.
     */
    private val maxSellLazy = lazy { Math.max(0, (beanLazy.value?.decorationNum ?: 0) - 1) }
    var sellListener: ((Int) -> Unit)? = null

    override val inflate: (LayoutInflater) -> DialogPetShowSellBinding = DialogPetShowSellBinding::inflate

    override fun init() {
        setDimAmount(0.8f)
        // Prefills the maximum. updateTotal is then called directly, so the total is correct
        // whether or not the watcher is attached yet.
        binding.et.setText("${maxSellLazy.value}")
        updateTotal()
    }

    override fun setListeners() {
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // setText from inside this callback re-enters it, and the second pass stops because
            // the text is then in range and canonical. "007" parses to 7 and becomes "7", and with
            // a limit of 3 an entry of "9" becomes "3".
            override fun afterTextChanged(s: Editable?) {
                // clamp the input to the sellable count and normalize it to a plain integer
                if (s != null && s.isNotEmpty()) {
                    val s1 = s.toString()
                    // BigDecimal.toInt drops any fraction, so "2.9" becomes 2 and the text is
                    // rewritten to "2".
                    val value = BigDecimal(s1).toInt()
                    val s2 = value.toString()
                    if (value > maxSellLazy.value) {
                        binding.et.setText("${maxSellLazy.value}")
                        // Puts the cursor at the end for texts of up to two characters, e.g.
                        // position 1 for "3".
                        binding.et.setSelection(Math.min(binding.et.text.length, 2))
                    } else if (s1 != s2) {
                        binding.et.setText(s2)
                        binding.et.setSelection(Math.min(binding.et.text.length, 2))
                    }
                }
                // Runs on every change, including a cleared field, where the total shows 0.
                updateTotal()
            }
        })
        binding.tv0.setOnClickListener(this)
        binding.tv1.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv0) {
            dismiss()
        } else if (v?.id == R.id.tv1) {
            // An empty field reports DEFAULT_VALUE. Otherwise it reports the same parsed integer
            // the watcher already clamped.
            sellListener?.invoke(if (binding.et.text.isNotEmpty()) BigDecimal(binding.et.text.toString()).toInt() else DEFAULT_VALUE)
            dismiss()
        }
        SoundPoolUtils.playClick(requireContext)
    }

    private fun updateTotal() {
        // This parse matches the one in the watcher, so the total uses the count that will be
        // reported.
        val index = if (binding.et.text.isNotEmpty()) BigDecimal(binding.et.text.toString()).toInt() else 0
        // Int product, e.g. 3 items at a sellGold of 50 gives 150. A missing bean makes it 0.
        val total = index * (beanLazy.value?.sellGold ?: 0)
        val s = "${total}茶茶币"
        // The label is the prefix followed by s. setFontStyle receives s and a fixed color
        // resource so that the total part is styled.
        with(SpanUtils) {
            "总计 $s".toSpannableString { setFontStyle(s, color = ContextCompat.getColor(requireContext, 2131034183)) }
                .load(binding.tvCount)
        }
    }

}

/*
 * Lets the user choose how many units of one knapsack item to sell, showing the coin total as the
 * count changes. `init` fills the field with the largest allowed count, and the text watcher keeps
 * the field a plain whole number no larger than that limit. Each edit then refreshes the total
 * label. The confirm button passes the final count to `sellListener` and closes the dialog.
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
import com.bravivan.chacha.databinding.DialogKnapsackItemSellBinding
import com.bravivan.chacha.mvvm.model.bean.KnapsackListItemBean
import java.math.BigDecimal
import kotlin.math.max
import kotlin.math.min

class KnapsackItemSellDialog : BaseDialogFragment<DialogKnapsackItemSellBinding>() {

    var sellListener: ((count: Int) -> Unit)? = null

    companion object {
        const val ZERO = 0
    }

    override val inflate: (LayoutInflater) -> DialogKnapsackItemSellBinding
        get() = DialogKnapsackItemSellBinding::inflate
    private val bean: KnapsackListItemBean? by lazy {
        arguments?.getParcelable("bean")
    }
    /**
     * Upper bound for the input; a null bean or a negative `propNum` gives 0, so every typed digit
     * other than 0 is clamped down to 0.
     */
    private val maxCount: Int by lazy {
        max(bean?.propNum ?: 0, ZERO)
    }

    override fun init() {
        setDimAmount(0.8f)
        //初始化输入框
        binding.et.setText(maxCount.toString())
        //更新总价
        updateTotal()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_0 -> {
                //关闭对话框
                dismiss()
            }

            R.id.tv_1 -> {
                // An empty field is reported as a sale of 0 rather than being parsed.
                if (binding.et.text.isNotEmpty()) {
                    val et = BigDecimal(binding.et.text.toString())
                    sellListener?.invoke(et.toInt())
                } else {
                    sellListener?.invoke(ZERO)
                }
                dismiss()
            }
        }
        SoundPoolUtils.playClick(requireContext)
    }

    override fun setListeners() {
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // An empty field is left as it is and only the total is refreshed, showing 0.
                if (editable?.isNotEmpty() == true) {
                    //输入框内容
                    val count = BigDecimal(editable.toString())
                    val str = count.toInt().toString()
                    // With maxCount 5, typing "12" is replaced by "5". The `setText` call fires
                    // this watcher again, and that second pass stops because the text now matches
                    // `str`.
                    if (count.toInt() > maxCount) {
                        binding.et.setText(maxCount.toString())
                        // Puts the cursor at the end for one- or two-digit values, and at index 2
                        // for longer ones.
                        binding.et.setSelection(min(binding.et.text.length, 2))
                    } else if (editable.toString() != str) {
                        binding.et.setText(str)
                        binding.et.setSelection(min(binding.et.text.length, 2))
                    }
                }
                //更新总价
                updateTotal()
            }

        })
        binding.tv0.setOnClickListener(this)
        binding.tv1.setOnClickListener(this)
    }

    /**
     * Reads the count the same way the confirm button does. With count 3 and a `sellGold` of 20,
     * it shows "总计 60茶茶币", with only the "60茶茶币" part in the primary colour.
     */
    private fun updateTotal() {
        val count =
            if (binding.et.text.isNotEmpty()) {
                BigDecimal(binding.et.text.toString()).toInt()
            } else {
                ZERO
            }
        val str = "${(count * (bean?.sellGold ?: 0))}茶茶币"
        SpanUtils.run {
            "总计 $str".toSpannableString {
                setFontStyle(str, color = ContextCompat.getColor(requireContext, R.color.primary))
            }.load(binding.tvCount)
        }
    }
}

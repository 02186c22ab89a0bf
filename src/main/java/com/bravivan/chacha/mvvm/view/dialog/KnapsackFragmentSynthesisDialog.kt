/*
 * Reads a fragment item from the arguments, works out how many synthesis rounds its fragments
 * allow, and lets the user edit that count in a text field. A TextWatcher clamps the typed value
 * to the maximum and strips leading zeros, and every change updates the fragment-cost and output
 * labels. Confirm passes the parsed count to onResult before dismissing; cancel only dismisses.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogKnapsackFragmentSynthesisBinding
import com.bravivan.chacha.mvvm.model.bean.KnapsackListFragmentBean
import java.math.BigDecimal
import kotlin.math.max
import kotlin.math.min

/**
 * Dialog for choosing how many shows to synthesise from one fragment; the chosen count goes to
 * onResult, and the dialog closes on confirm or cancel.
 */
class KnapsackFragmentSynthesisDialog : BaseDialogFragment<DialogKnapsackFragmentSynthesisBinding>() {

    var onResult: ((count: Int) -> Unit)? = null

    override val inflate: (LayoutInflater) -> DialogKnapsackFragmentSynthesisBinding
        get() = DialogKnapsackFragmentSynthesisBinding::inflate
    /**
     * Read lazily from the "bean" argument, so the dialog must be created with that Parcelable
     * set; without it every count is 0.
     */
    private val bean: KnapsackListFragmentBean.FragmentData? by lazy {
        arguments?.getParcelable("bean")
    }
    //最多可合成次数
    private val maxCount: Int by lazy {
        // Example: fragmentNum 25 and costFragment 10 give 2. A costFragment of 0 or less gives 0
        // instead of dividing, and max keeps the result from going negative.
        bean?.let { if (it.costFragment > 0) max(it.fragmentNum / it.costFragment, 0) else 0 } ?: 0
    }

    override fun init() {
        setDimAmount(0.8f)
        bean?.let {
            binding.tvTitle.text = it.title
            binding.jvFragment.load(it.url)
            binding.ivShow.load(it.url)
        }
        binding.et.setText(maxCount.toString())
        // Called directly so the labels show the starting value.
        updateCount()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_0 -> dismiss()
            R.id.tv_1 -> {
                // An empty field confirms 0. The value is parsed again from the text, not taken
                // from the last update.
                onResult?.invoke(if (binding.et.text.isNotEmpty()) BigDecimal(binding.et.text.toString()).toInt() else 0)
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
                if (editable?.isNotEmpty() == true) {
                    // Example with maxCount 2: typing 5 resets the text to 2, and typing 01 is
                    // rewritten to 1. Each setText re-enters this method, which then finds the
                    // text equal to its integer form and stops.
                    val count = BigDecimal(editable.toString())
                    val str = count.toInt().toString()
                    if (count.toInt() > maxCount) {
                        binding.et.setText(maxCount.toString())
                        // Puts the cursor at the end of texts of up to two characters, and at
                        // position 2 for longer ones.
                        binding.et.setSelection(min(binding.et.text.length, 2))
                    } else if (editable.toString() != str) {
                        binding.et.setText(str)
                        binding.et.setSelection(min(binding.et.text.length, 2))
                    }
                }
                updateCount()
            }
        })
        binding.tv0.setOnClickListener(this)
        binding.tv1.setOnClickListener(this)
    }

    //消耗碎片数与合成装扮数
    private fun updateCount() {
        val count = if (binding.et.text.isNotEmpty()) BigDecimal(binding.et.text.toString()).toInt() else 0
        // Example: count 2, costFragment 10 and fragmentNum 25 show 20/25 and X2.
        binding.tvFragmentCount.text = "${count * (bean?.costFragment ?: 0)}/${bean?.fragmentNum ?: 0}"
        binding.tvShowCount.text = "X$count"
    }
}

/*
 * Shows the result held in a PetShowResultBean from the "bean" argument: title, image, subtitle,
 * description and a reward line. Rewards are built into one SpannableStringBuilder, each as an
 * inline icon followed by name and count. The finished text is then loaded into tvAttrValue. Only
 * the dismiss button is wired, and every routed click plays the click sound.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogPetShowResultBinding
import com.bravivan.chacha.mvvm.model.bean.PetShowResultBean

class PetShowResultDialog : BaseDialogFragment<DialogPetShowResultBinding>() {

    override val inflate: (LayoutInflater) -> DialogPetShowResultBinding = DialogPetShowResultBinding::inflate

    private val resultBean: PetShowResultBean? by lazy {
        arguments?.getParcelable("bean")
    }

    override fun init() {
        setDimAmount(0.8f)
        resultBean?.let {
            binding.tvTitle.text = it.title
            binding.iv.load(it.url)
            binding.tvSubtitle.text = it.subtitle
            binding.tvDesc.text = it.desc
            // Null reward data or a null list compares as null, not false, so the block is hidden
            // for null as well as empty lists.
            binding.clAttr.isVisible = it.rewardData?.reward?.isEmpty() == false
            binding.tvAttrTitle.text = it.rewardData?.title
            // 奖励列表，每项带图标
            val userInputSpanBuilder = SpannableStringBuilder()
            it.rewardData?.reward?.forEachIndexed { index, item ->
                if (index != 0) {
                    userInputSpanBuilder.append("      ")
                }
                // Type 1 maps to the coin icon, and type 2 maps icon "1" to force and "2" to
                // charm; any other combination yields null and the entry is not shown.
                val imgStr = when (item.type) {
                    1 -> "icon_coin"
                    2 -> {
                        when (item.icon) {
                            "1" -> "icon_pet_value_force"
                            "2" -> "icon_pet_value_charm"
                            else -> null
                        }
                    }
                    else -> null
                }
                imgStr?.let { str ->
                    val size = SizeUtils.getPx(36f).toInt()
                    val resId = requireContext.resources.getIdentifier(str, "mipmap", requireContext.packageName)
                    // If the mipmap is missing or cannot be decoded, decodeResource returns null
                    // and the entry is skipped.
                    val bitmap = BitmapFactory.decodeResource(resources, resId)
                    val scaledBitmap =
                        bitmap?.let { Bitmap.createScaledBitmap(bitmap, size, size, true) }
                    if (scaledBitmap != null) {
                        // For name Gold and count 10 this gives "[img] Gold 10"; setBitmap is
                        // given the [img] placeholder and the scaled square bitmap, centered.
                        val spbStr = "[img] ${item.name} ${item.count}"
                        userInputSpanBuilder.append(SpanUtils.toSpannableString(spbStr) {
                            with(SpanUtils) {
                                setBitmap(
                                    requireContext,
                                    "[img]",
                                    bitmap = scaledBitmap,
                                    center = true
                                )
                            }
                        })
                    }
                }
            }
            with(SpanUtils) { userInputSpanBuilder.load(binding.tvAttrValue) }
        }
    }

    override fun setListeners() {
        binding.tvDismiss.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvDismiss -> dismiss()
        }
        SoundPoolUtils.playClick(requireContext)
    }

}

/*
 * Shows one pet's details in a full-height dimmed dialog and lets the user edit its name. The pet
 * and an adopted flag are read lazily from the "pet" and "adopted" arguments. init fills the views
 * from them and setListeners routes taps to onClick. The caller sets onConfirm, which receives the
 * name only when confirm is tapped with a non-blank entry.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.PetUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogPetInfoBinding
import com.bravivan.chacha.mvvm.model.bean.PetBean

class PetInfoDialog : BaseDialogFragment<DialogPetInfoBinding>() {

    override val inflate: (LayoutInflater) -> DialogPetInfoBinding = DialogPetInfoBinding::inflate

    /**
     * Null when no "pet" argument was put; init then leaves every pet view at its layout default.
     */
    private val pet: PetBean? by lazy {
        arguments?.getParcelable("pet")
    }
    /**
     * A missing bundle or key reads as false, which hides the adopt tip.
     */
    private val adopted: Boolean by lazy {
        arguments?.getBoolean("adopted") ?: false
    }
    /**
     * Computed once and reused as the preview's image matrix; it reads requireContext, so it is
     * first evaluated inside init.
     */
    private val preMatrix by lazy {
        PetUtils.getPreMatrix(requireContext, SizeUtils.getPx(63f))
    }

    // 确定后执行
    var onConfirm: ((name: String) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun init() {
        setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT)
        setDimAmount(0.8f)
        binding.apply {
            tvAdoptTip.visibility = if (adopted) View.VISIBLE else View.GONE
            // Colour 1 selects the first background and border pair; every other colour value
            // falls to the second.
            pet?.let {
                // 背景
                rivPet.setBackgroundResource(
                    if (it.colour == 1) R.drawable.shape_mipmap_pet1 else R.drawable.shape_mipmap_pet0
                )
                // 外圆圈
                rivPet.setBorderColor(
                    ContextCompat.getColor(
                        requireContext,
                        if (it.colour == 1) R.color.color_E9E9E9 else R.color.color_F6F3ED
                    )
                )
                // 形象
                rivPet.scaleType = ImageView.ScaleType.MATRIX
                // The matrix only takes effect because scaleType was set to MATRIX just above.
                rivPet.imageMatrix = preMatrix
                // The name is built from gender and colour, e.g. gender 1 and colour 0 give
                // icon_pet_preview_1_0; a name with no matching mipmap resolves to id 0.
                rivPet.setImageResource(
                    requireContext.resources.getIdentifier(
                        "icon_pet_preview_${it.gender}_${it.colour}", "mipmap", requireContext.packageName
                    )
                )
                // 名字
                etName.setText(it.name)
                // 性别
                ivSex.setImageResource(
                    if (it.gender == 1) R.mipmap.icon_male_big else R.mipmap.icon_female_big
                )
                // 生日
                tvBirthday.text = it.birthday
                // 值
                tvValueForce.text = "武力 ${it.force}"
                tvValueCharm.text = "魅力 ${it.charm}"
                // id
                tvUid.text = it.idCard
            }
        }
    }

    override fun setListeners() {
        binding.apply {
            // Taps on cl dismiss the dialog, and tv is the confirm button.
            cl.setOnClickListener(this@PetInfoDialog)
            // 拦截点击
            clBody.setOnClickListener { }
            rivPet.setOnClickListener { }
            tv.setOnClickListener(this@PetInfoDialog)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.melvitix.tools.R.id.cl -> {
                dismiss()
            }

            R.id.tv -> {
                // A whitespace-only name gets a toast and the dialog stays open; an accepted name
                // goes to onConfirm untrimmed, before dismiss.
                if (!binding.etName.text.toString().isBlank()) {
                    onConfirm?.invoke(binding.etName.text.toString())
                    dismiss()
                } else {
                    toast("名字不能为空")
                }
            }
        }
        // Runs after the when, so every routed click plays the sound, including a rejected
        // confirm.
        SoundPoolUtils.playClick(requireContext)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}

/*
 * Shows a share card for a pet show, filled from the "bean" and "pet" parcelable arguments and the
 * current user in AppGlobals, with two pet animation renderers hosted in sv. The save and
 * share-more clicks both capture the preview container as a bitmap, paint snapshots of the enabled
 * renderers over it, and insert the result into MediaStore. Saving toasts the returned URL, while
 * sharing hands it to a chooser as an image stream. The fragment's start, stop and destroy
 * callbacks are forwarded to sv.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import coil.load

import kotlinx.coroutines.launch

import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.toast
import com.melvitix.tools.utils.ViewUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogPetShowShareBinding
import com.bravivan.chacha.mvvm.model.bean.PetBean
import com.bravivan.chacha.mvvm.model.bean.PetShowBean
import globals.AppGlobals
import app.animation.PetSpineRenderer
import app.animation.PetView
import graphics.toBitmap

class PetShowShareDialog : BaseDialogFragment<DialogPetShowShareBinding>() {

    override val inflate: (LayoutInflater) -> DialogPetShowShareBinding
        get() = DialogPetShowShareBinding::inflate

    /**
     * Built lazily, on first use inside init's coroutine; createShareBitmap later reads each
     * renderer's enabled flag and pet.
     */
    private val petSpine by lazy { PetSpineRenderer(requireContext, null) }
    private val overlayPet by lazy { PetView(requireContext, null) }

    /**
     * Each argument is read once, on first access; a missing key yields null, so the titles are
     * cleared and the pet name reads "· null ·".
     */
    private val showBean: PetShowBean? by lazy {
        arguments?.getParcelable("bean")
    }
    private val petBean: PetBean? by lazy {
        arguments?.getParcelable("pet")
    }

    override fun init() {
        setDimAmount(0.8f)
        setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT)
        binding.apply {
            tvPetShowTitle.text = showBean?.title
            tvPetShowSubtitle.text = showBean?.subtitle
            // With no user, the nickname becomes "@null", its colour black and the medal
            // transparent.
            val user = AppGlobals.userLiveData.value?.data
            ivAvatar.load(user?.avatar) {
                // Hardware bitmaps are turned off so the loaded avatar can be drawn into an
                // ordinary software Canvas.
                allowHardware(false)
                placeholder(R.drawable.bg_default_avatar)
                error(R.drawable.bg_default_avatar)
            }
            val isVip = user?.vipEnable ?: false
            val isPureVip = user?.pureVipEnable ?: false
            tvNickname.text = "@${user?.name}"
            tvNickname.setTextColor(BaseExtension.getColor(if (isVip) R.color.main_color else R.color.black))
            // VIP is checked first, so a user with both flags gets the VIP medal.
            ivMedal.setImageResource(
                when {
                    isVip -> R.drawable.ic_medal_vip
                    isPureVip -> R.drawable.ic_medal_pure_vip
                    else -> com.melvitix.tools.R.color.transparent // 默认不显示徽章
                }
            )
            tvPetName.text = "· ${petBean?.name} ·" // 设置宠物名称
            // 添加动画渲染器到视图中
            lifecycleScope.launch {
                // The array is spread into addSpine's vararg so both renderers are added in one
                // call.
                sv.addSpine(
                    *arrayOf(
                        petSpine, // 主要宠物动画渲染器
                        overlayPet // 叠加宠物动画渲染器
                    )
                )
                petSpine.updatePet(petBean) // 更新主要宠物动画
                overlayPet.updatePet(petBean) // 更新叠加宠物动画
            }
        }
    }

    override fun setListeners() {
        binding.cl.setOnClickListener(this)
        // Giving these panels their own listeners makes them clickable, so taps inside them are
        // not handled by cl's dismiss.
        binding.clPreview.setOnClickListener { }
        binding.clShare.setOnClickListener { }
        binding.clShareSave.setOnClickListener(this)
        binding.clShareMore.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.melvitix.tools.R.id.cl -> {
                dismiss()
            }
            R.id.clShareSave -> { // 保存图片
                // A 14-digit timestamp with one-second resolution keeps the title and description
                // of each saved image distinct.
                val dateString = TimeUtils.getCurrentDate("yyyyMMddHHmmss")
                val bitmap = createShareBitmap() // 创建分享位图
                // insertImage returns the new image's content URL as a string, or null if the
                // insert did not happen.
                val url = MediaStore.Images.Media.insertImage(
                    requireContext.contentResolver,
                    bitmap,
                    "chacha - share - $dateString",
                    "茶茶账 - 分享 - $dateString"
                )
                if (url != null) {
                    toast("已保存至相册：$url")
                }
                with(ViewUtils) { v?.delay() }
            }
            R.id.clShareMore -> { // 分享图片
                val dateString = TimeUtils.getCurrentDate("yyyyMMddHHmmss")
                val bitmap = createShareBitmap() // 创建分享位图
                val url = MediaStore.Images.Media.insertImage(
                    requireContext.contentResolver,
                    bitmap,
                    "chacha - share - $dateString",
                    "茶茶账 - 分享 - $dateString"
                )
                if (url != null) {
                    // The returned string is parsed back into a Uri so it can go in EXTRA_STREAM.
                    val uri = Uri.parse(url)
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "image/*"
                        putExtra(Intent.EXTRA_STREAM, uri)
                    }
                    startActivity(Intent.createChooser(intent, "分享到"))
                }
                with(ViewUtils) { v?.delay() }
            }
        }
        // Runs after the when block, so every click routed here plays the sound, including
        // dismissal.
        SoundPoolUtils.playClick(requireContext) // 播放点击音效
    }

    private fun createShareBitmap(): Bitmap? {
        // If the capture returns null, no pet layers are drawn and null is returned.
        val bitmap = ViewUtils.createBitmap(binding.clPreview) ?: return null // 获取预览区域的位图
        val canvas = Canvas(bitmap) // 创建画布用于绘制宠物动画
        if (petSpine.enabled) {
            // A fresh PetView is built from the renderer's current pet and rasterized, rather than
            // reading pixels from the live renderer.
            val petSpineBitmap = PetView(requireContext, petSpine.pet).toBitmap()
            // Both layers are placed at sv's x and y, and the overlay is drawn second, so it ends
            // up on top.
            canvas.drawBitmap(petSpineBitmap, binding.sv.x, binding.sv.y, null) // 绘制主要宠物动画
        }
        if (overlayPet.enabled) {
            val overlayPetBitmap = PetView(requireContext, overlayPet.pet).toBitmap()
            canvas.drawBitmap(overlayPetBitmap, binding.sv.x, binding.sv.y, null) // 绘制叠加宠物动画
        }
        return bitmap
    }

    /**
     * sv's own lifecycle methods are called after the fragment's super calls in each of these
     * overrides.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.sv.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        binding.sv.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.sv.onStop()
    }
}

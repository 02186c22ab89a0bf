/*
 * Shows a full-height dialog that previews a visit-home card with two animated pet views and lets
 * the user save or share that card as an image. init fills the right pet from the "bean"
 * argument's first pet, then adds both pet views to binding.sv. onStart, onStop and onDestroy
 * forward to that same view. Save and more-share both build an image with createShareBitmap and
 * insert it into MediaStore, then either toast the returned URI or open a share chooser for it.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.animation.PetView
import app.betting.detail.HomeClickListener
import app.betting.detail.NavClickListener
import globals.AppGlobals
import app.observer.DispatchingObserver
import graphics.toBitmap
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogVisitHomeShareBinding
import com.bravivan.chacha.mvvm.model.bean.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VisitHomeShareDialog : BaseDialogFragment<DialogVisitHomeShareBinding>(), View.OnClickListener {

    override val inflate: (LayoutInflater) -> DialogVisitHomeShareBinding = DialogVisitHomeShareBinding::inflate

    /**
     * Left pet view; createShareBitmap also uses its scale, from SizeUtils.getPx(-14f), as the
     * horizontal offset for drawing this pet.
     */
    internal val leftSpine: PetView by lazy {
        PetView(requireContext, null).apply {
            scale = SizeUtils.getPx(-14f)
        }
    }

    /**
     * Right pet view; as with the left one, createShareBitmap adds its scale to binding.sv.x when
     * drawing it into the share image.
     */
    private val rightSpine: PetView by lazy {
        PetView(requireContext, null).apply {
            scale = SizeUtils.getPx(95f)
        }
    }

    /**
     * Visited user passed under the "bean" key; it is null when there are no arguments or no such
     * entry, and init then leaves the right pet unset.
     */
    private val userArgument by lazy {
        arguments?.getParcelable<UserBean>("bean")
    }

    /**
     * Margin around the card in the share image; the bitmap grows by twice each padding, so a
     * 300×500 px card with 120 px and 162 px paddings gives a 540×824 px image.
     */
    private val horizontalPadding = SizeUtils.getPx(40f).toInt()

    private val verticalPadding = SizeUtils.getPx(54f).toInt()

    private val backgroundColor by lazy {
        ContextCompat.getColor(requireContext, 2131034208)
    }

    /**
     * Soft shadow drawn under the card: a translucent colour blurred with an 80 px normal
     * BlurMaskFilter.
     */
    private val shadowPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#2E89723B")
            maskFilter = BlurMaskFilter(80f, BlurMaskFilter.Blur.NORMAL)
        }
    }

    override fun init() {
        setDimAmount(0.8f)

        setHeight(-1)

        AppGlobals.userLiveData.observe(this, DispatchingObserver(this, 22))

        userArgument?.let {
            // Only the first pet (DEFAULT_INDEX) is shown; a null or empty pet list gives a null
            // name and updatePet(null).
            val rightPet = if (it.pets.isNullOrEmpty()) null else it.pets?.get(DEFAULT_INDEX)
            binding.tvPetNameRight.text = rightPet?.name
            rightSpine.updatePet(rightPet)
        }

        lifecycleScope.launch(Dispatchers.IO) {
            binding.sv.addSpine(leftSpine)
            binding.sv.addSpine(rightSpine)
        }
    }

    override fun setListeners() {
        binding.cl.setOnClickListener(this)
        binding.clPreview.setOnClickListener(HomeClickListener.VISIT_HOME_MASK)
        binding.clShare.setOnClickListener(NavClickListener.VISIT_HOME_SHARE)
        binding.clShareSave.setOnClickListener(this)
        binding.clShareMore.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only cl, clShareSave and clShareMore reach here, because clPreview and clShare get their
        // own listeners; the click sound plays after every branch, dismiss included.
        when (v?.id) {
            com.melvitix.tools.R.id.cl -> {
                dismiss()
            }
            R.id.cl_share_save -> {
                val currentDate = TimeUtils.getCurrentDate("yyyyMMddHHmmss")
                val bitmap = createShareBitmap()
                val title = "chacha - share - $currentDate"
                val description = "茶茶账 - 分享 - $currentDate"
                // insertImage returns the new image's URI string or null; on null, neither the
                // toast nor the share chooser below appears.
                val url = MediaStore.Images.Media.insertImage(requireContext.contentResolver, bitmap, title, description)
                url?.let {
                    toast("已保存至相册：$it")
                }

                with(ViewUtils) { v?.delay() }
            }
            R.id.cl_share_more -> {
                val currentDate = TimeUtils.getCurrentDate("yyyyMMddHHmmss")
                val bitmap = createShareBitmap()
                val title = "chacha - share - $currentDate"
                val description = "茶茶账 - 分享 - $currentDate"
                val url = MediaStore.Images.Media.insertImage(requireContext.contentResolver, bitmap, title, description)
                url?.let {
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        val shareUri = Uri.parse(it)
                        type = "image/*"
                        putExtra(Intent.EXTRA_STREAM, shareUri)
                    }
                    startActivity(Intent.createChooser(shareIntent, "分享到"))
                }

                with(ViewUtils) { v?.delay() }
            }
        }

        SoundPoolUtils.playClick(requireContext)
    }

    override fun onStart() {
        super.onStart()
        binding.sv.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.sv.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.sv.onDestroy()
    }

    private fun createShareBitmap(): Bitmap {
        // The bitmap is filled with backgroundColor first; if ViewUtils.createBitmap returns null,
        // that plain background is returned.
        val bitmap = Bitmap.createBitmap(binding.clPreview.width + (horizontalPadding * 2), binding.clPreview.height + (verticalPadding * 2), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(backgroundColor)
        ViewUtils.createBitmap(binding.clPreview)?.let {
            val bitmapCanvas = Canvas(it)
            // Pets are painted onto the card snapshot by fresh PetView instances built from the
            // current pets, placed at binding.sv's position and shifted by each pet view's scale.
            bitmapCanvas.drawBitmap(PetView(requireContext, leftSpine.pet).toBitmap(), binding.sv.x + leftSpine.scale, binding.sv.y, null)
            bitmapCanvas.drawBitmap(PetView(requireContext, rightSpine.pet).toBitmap(), binding.sv.x + rightSpine.scale, binding.sv.y, null)
            // The shadow follows the card's outline path, moved by the padding plus
            // SizeUtils.getPx(13f) downward, and is drawn before the card so it shows only around
            // and below it.
            val shadowPath = Path(binding.clPreview.mPath).apply {
                offset(horizontalPadding.toFloat(), verticalPadding.toFloat() + SizeUtils.getPx(13f))
            }
            canvas.drawPath(shadowPath, shadowPaint)
            canvas.drawBitmap(it, horizontalPadding.toFloat(), verticalPadding.toFloat(), null)
        }
        return bitmap
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}

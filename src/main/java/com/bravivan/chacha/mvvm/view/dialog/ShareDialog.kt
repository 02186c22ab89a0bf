/*
 * Shows a share card with today's date and two pet animations, and turns that card into an image
 * to save or send. init fills the date, observes user data and hands mainSpine and sideSpine to
 * binding.sv, whose onStart, onStop and onDestroy follow the dialog's own. Save and share both
 * call captureBitmap, insert the result into the media store and act on the returned URI string,
 * then fire onShared.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.animation.PetSpineRenderer
import app.animation.PetView
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.ViewUtils.delay
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogShareBinding
import globals.AppGlobals
import app.observer.DispatchingObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import graphics.toBitmap

class ShareDialog : BaseDialogFragment<DialogShareBinding>() {
    private val inflater = ShareDialogInflater.instance
    override val inflate: (android.view.LayoutInflater) -> DialogShareBinding = inflater

    val mainSpine by lazy { PetSpineRenderer(requireContext, null) }
    val sideSpine by lazy { PetView(requireContext, null) }

    internal val colorPrimary by lazy { ContextCompat.getColor(requireContext, R.color.colorPrimary) }
    internal val colorSecondary by lazy { ContextCompat.getColor(requireContext, R.color.colorSecondary) }

    /**
     * Caller's hook; it runs after save or share even when the image insert returned null.
     */
    var onShared: (() -> Unit)? = null

    override fun init() {
        setDimAmount(0.8f)
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        binding.tvTime.text = TimeUtils.longToString(System.currentTimeMillis(), "yyyy/MM/dd")
        AppGlobals.userLiveData.observe(this, DispatchingObserver(this, 21))
        lifecycleScope.launch(Dispatchers.IO) {
            binding.sv.addSpine(mainSpine)
            binding.sv.addSpine(sideSpine)
        }
    }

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

    override fun setListeners() {
        binding.cl.setOnClickListener(this)
        // An empty listener still makes the view clickable, so taps here are consumed rather than
        // passed on to a clickable parent.
        binding.clPreview.setOnClickListener { }
        binding.clShare.setOnClickListener { }
        binding.clShareSave.setOnClickListener(this)
        binding.clShareMore.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.melvitix.tools.R.id.cl -> dismiss()
            R.id.cl_share_save -> {
                //保存分享图
                val shareTime = TimeUtils.getCurrentDate("yyyyMMddHHmmss")
                // insertImage returns the new image's URI as a string, or null on failure; only a
                // non-null result is toasted.
                MediaStore.Images.Media.insertImage(
                    requireContext.contentResolver,
                    captureBitmap(),
                    "chacha - share - $shareTime",
                    "茶茶账 - 分享 - $shareTime"
                )?.let {
                    toast("已保存至相册：$it")
                }
                onShared?.invoke()
                v?.delay()
            }
            R.id.cl_share_more -> {
                val shareTime = TimeUtils.getCurrentDate("yyyyMMddHHmmss")
                MediaStore.Images.Media.insertImage(
                    requireContext.contentResolver,
                    captureBitmap(),
                    "chacha - share - $shareTime",
                    "茶茶账 - 分享 - $shareTime"
                )?.let {
                    // The URI string is parsed back and attached as EXTRA_STREAM; without a URI no
                    // chooser opens.
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        val imageUri = Uri.parse(it)
                        type = "image/*"
                        putExtra(Intent.EXTRA_STREAM, imageUri)
                    }
                    //分享菜单
                    startActivity(Intent.createChooser(shareIntent, "分享到"))
                }
                //回调
                onShared?.invoke()
                v?.delay()
            }
        }
        SoundPoolUtils.playClick(requireContext)
    }

    /**
     * Returns null when createBitmap yields nothing for clPreview. Each enabled pet is re-rendered
     * from its source by a new PetView and drawn at binding.sv's x and y, which are in its
     * parent's coordinates: with sv at x=40, y=120 the pet's top-left lands at pixel (40, 120) of
     * the image.
     */
    fun captureBitmap(): Bitmap? {
        //绘制背景
        val image = ViewUtils.createBitmap(binding.clPreview)
        if (image != null) {
            val canvas = Canvas(image)
            //贴上主体
            if (mainSpine.enabled) {
                val bitmap = PetView(requireContext, mainSpine.source).toBitmap()
                canvas.drawBitmap(bitmap, binding.sv.x, binding.sv.y, null)
            }
            //贴上附属
            if (sideSpine.enabled) {
                val bitmap = PetView(requireContext, sideSpine.source).toBitmap()
                canvas.drawBitmap(bitmap, binding.sv.x, binding.sv.y, null)
            }
        }
        return image
    }

    companion object {
        const val spineIndex = 0
    }
}

/*
 * Shows a share card summarising a savings plan passed in the "bean" argument, and lets the user
 * save that card to the gallery or share it through a system chooser. init fills the preview views
 * from the bean: status 2 selects the completed image, the completed tips and the completed badge,
 * while the count and total use only sub-entries whose status is 1. Both share buttons go through
 * onClick, which renders createShareBitmap from the laid-out clPreview and inserts it into
 * MediaStore. The dialog then either sends the returned URI with ACTION_SEND or shows it in a
 * toast.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.applyCanvas

import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.toast
import com.melvitix.tools.utils.ViewUtils.createBitmap
import com.melvitix.tools.utils.ViewUtils.delay
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogBankPlanShareBinding
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean

import java.math.BigDecimal

class BankPlanShareDialog : BaseDialogFragment<DialogBankPlanShareBinding>() {

    override val inflate: (LayoutInflater) -> DialogBankPlanShareBinding = DialogBankPlanShareBinding::inflate
    /**
     * Read lazily from the arguments; when it is null, init skips every plan field and only the
     * date is shown.
     */
    private val argBean by lazy { arguments?.getParcelable<BankPlanBean>("bean") }

    /**
     * One of these tips is picked when the plan status is anything other than 2.
     */
    private val pendingTips = arrayListOf(
        "小小的打卡，大大的收获！",
        "钱包变得越来越胖啦！",
        "坚持存钱，生活自由！",
        "存得少也是存！坚持下去最重要！",
        "向着更好的生活进发！",
        "为未来的自己留下一份惊喜！",
        "省钱不误好生活！",
    )
    private val completedTips = arrayListOf(
        "快看看账户余额，不要被吓到哦~",
        "恭喜你！可以把钱砸向梦想了！",
        "现在，跟随自己的心思上路吧！",
        "你就是传说中的钞票收藏家吗！？",
        "储蓄成功，钱包满满！",
    )

    /**
     * The exported bitmap has this margin on each side of the preview, so a 900-pixel-wide preview
     * with a 120-pixel padding gives a 1140-pixel-wide image.
     */
    private val horizontalPadding = SizeUtils.getPx(40f).toInt()
    private val verticalPadding = SizeUtils.getPx(54f).toInt()

    private val backgroundColor by lazy { ContextCompat.getColor(requireContext, 2131034208) }

    /**
     * The 80-pixel blur softens the card outline drawn by createShareBitmap, so it reads as a
     * shadow rather than a hard edge.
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
        binding.tvTime.text = "- ${TimeUtils.getCurrentDate("yyyy.MM.dd")} -"
        argBean?.let { bean ->
            binding.iv.setImageResource(
                if (bean.status == 2) 2131492970
                else 2131492971
            )
            // A new tip is picked each time init runs, so reopening the dialog can show different
            // text.
            binding.tvTips.text = (if (bean.status == 2) completedTips else pendingTips).random()
            // Counts only sub-entries with status 1, so statuses 1, 0, 1 give "2次"; a null
            // planSubs gives 0.
            binding.tvNum.text = "${bean.planSubs?.sumOf { if (it.status == 1) 1L else 0L } ?: 0L}次"
            // Uses BigDecimal for exact addition, so 10.5 and 20 from entries with status 1 give
            // exactly 30.5 before formatting.
            binding.tvMoney.text = DecimalUtils.toRMB(
                bean.planSubs?.sumOf { if (it.status == 1) it.money.toBigDecimal() else BigDecimal.ZERO } ?: BigDecimal.ZERO
            )
            binding.ivCompleted.visibility = if (bean.status == 2) View.VISIBLE else View.GONE
        }
        BuryingPointUtils.page_show("show_type", "存钱计划分享弹窗")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.melvitix.tools.R.id.cl -> {
                dismiss()
            }

            R.id.cl_share_more -> {
                val name = TimeUtils.getCurrentDate("yyyyMMddHHmmss")
                // insertImage returns a content URI string or null; when it returns null, nothing
                // is shared and no chooser opens.
                val path = MediaStore.Images.Media.insertImage(
                    requireContext.contentResolver, createShareBitmap(),
                    "chacha - share - $name",
                    "茶茶账 - 分享 - $name"
                )
                if (path != null) {
                    Intent().run {
                        action = Intent.ACTION_SEND
                        val uri = Uri.parse(path)
                        setType("image/*")
                        putExtra(Intent.EXTRA_STREAM, uri)
                        startActivity(Intent.createChooser(this, "分享到"))
                    }
                }
                v.delay()
            }

            R.id.cl_share_save -> {
                val name = TimeUtils.getCurrentDate("yyyyMMddHHmmss")
                val path = MediaStore.Images.Media.insertImage(
                    requireContext.contentResolver, createShareBitmap(),
                    "chacha - share - $name",
                    "茶茶账 - 分享 - $name"
                )
                if (path != null) {
                    toast("已保存至相册：$path")
                }
                v.delay()
            }
        }
        // Every click routed here plays the sound, including the dismiss tap on cl.
        SoundPoolUtils.playClick(requireContext)
    }

    override fun setListeners() {
        binding.cl.setOnClickListener(this)
        // These empty listeners make the preview and share area consume taps, so a tap inside them
        // does not reach cl and close the dialog.
        binding.clPreview.setOnClickListener { }
        binding.clShare.setOnClickListener { }
        binding.clShareSave.setOnClickListener(this)
        binding.clShareMore.setOnClickListener(this)
    }

    // Draws the preview card onto a padded background with a blurred shadow beneath it.
    private fun createShareBitmap(): Bitmap = Bitmap.createBitmap(
        binding.clPreview.width + horizontalPadding * 2,
        binding.clPreview.height + verticalPadding * 2,
        Bitmap.Config.ARGB_8888
    ).also { result ->
        result.applyCanvas {
            // The drawing order matters: background first, then the shadow, then the card on top
            // so that it covers most of the shadow.
            drawColor(backgroundColor)
            binding.clPreview.createBitmap()?.let { bitmap ->
                drawPath(Path(binding.clPreview.mPath).apply { offset(horizontalPadding.toFloat(), verticalPadding.toFloat() + SizeUtils.getPx(13f)) }, shadowPaint)
                drawBitmap(bitmap, horizontalPadding.toFloat(), verticalPadding.toFloat(), null)
            }
        }
    }
}

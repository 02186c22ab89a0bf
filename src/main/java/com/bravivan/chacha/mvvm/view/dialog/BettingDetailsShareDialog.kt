/*
 * Shows a challenge's title, dates and up to two cards (reward and progress) built from the
 * BettingDetailBean passed in the arguments, then renders the preview area as an image. init fills
 * the views and orders the cards by status. onClick closes the dialog, saves the image to the
 * gallery, or saves it and hands its URI to a share chooser. createShareBitmap stacks the three
 * preview sections top to bottom, so the views must already be laid out when a button is tapped.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.betting.detail.BettingDetailShareProgressModel

import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogBettingDetailsShareBinding
import com.bravivan.chacha.mvvm.model.bean.BettingDetailBean
import com.bravivan.chacha.mvvm.view.adapter.BettingDetailShareRewardModel

/**
 * 挑战详情分享弹窗
 */
class BettingDetailsShareDialog : BaseDialogFragment<DialogBettingDetailsShareBinding>() {

    override val inflate: (LayoutInflater) -> DialogBettingDetailsShareBinding =
        DialogBettingDetailsShareBinding::inflate

    /**
     * Read once on first use. If the argument is missing, init skips all view setup and the dialog
     * keeps its layout defaults.
     */
    private val bettingDetail by lazy { arguments?.getParcelable<BettingDetailBean>("bean") }

    private val adapter by lazy {
        object : BaseMultipleRecyclerViewAdapter(requireContext) {}
    }

    override fun init() {
        setDimAmount(0.8f)
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        binding.rv.adapter = adapter
        bettingDetail?.let { detail ->
            binding.tvTitle.text = detail.name
            binding.tvTime.text = "你的挑战时间：${detail.startDate} - ${detail.endDate}"
            // Each card is built only when its data exists, so the list can hold zero, one or two
            // items.
            val progressModel = if (detail.bettingSub != null)
                BettingDetailShareProgressModel(detail) else null
            val rewardModel = if (detail.rewardData != null)
                BettingDetailShareRewardModel(detail) else null
            val models = arrayListOf<BaseMultipleModel<*, *>>()
            // status 为 2 时奖励信息排在前面
            if (detail.status == 2) {
                binding.ivTop.setImageResource(2131492982)
                rewardModel?.let { models.add(it) }
                progressModel?.let { models.add(it) }
            } else {
                binding.ivTop.setImageResource(2131492981)
                progressModel?.let { models.add(it) }
                rewardModel?.let { models.add(it) }
            }
            adapter.set(models)
        }
    }

    override fun setListeners() {
        // Clicks on the outer container reach onClick and dismiss the dialog. The save and share
        // buttons also go through onClick.
        binding.cl.setOnClickListener(this)
        // 拦截预览区域和分享区域的点击，避免触发外层的关闭
        binding.clPreview.setOnClickListener { }
        binding.clShare.setOnClickListener { }
        binding.clShareSave.setOnClickListener(this)
        binding.clShareMore.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.melvitix.tools.R.id.cl -> dismiss()
            R.id.cl_share_save -> {
                // 保存图片到本地，并弹窗提示保存路径
                val dateTime = TimeUtils.getCurrentDate("yyyyMMddHHmmss")
                val bitmap = createShareBitmap()
                val url = MediaStore.Images.Media.insertImage(
                    requireContext.contentResolver,
                    bitmap,
                    "chacha - share - $dateTime",
                    "茶茶账 - 分享 - $dateTime"
                )
                // insertImage returns null when the insert fails, and then no toast is shown.
                url?.let { toast("已保存至相册：$it") }
                with(ViewUtils) { v.delay() }
            }
            R.id.cl_share_more -> {
                // 保存图片到本地，并通过其它APP分享出去
                val dateTime = TimeUtils.getCurrentDate("yyyyMMddHHmmss")
                val bitmap = createShareBitmap()
                val url = MediaStore.Images.Media.insertImage(
                    requireContext.contentResolver,
                    bitmap,
                    "chacha - share - $dateTime",
                    "茶茶账 - 分享 - $dateTime"
                )
                // The returned string is parsed into a URI and attached as EXTRA_STREAM, so the
                // receiving app can read the saved image. If the insert failed, no chooser opens.
                url?.let {
                    val intent = Intent().apply {
                        setAction(Intent.ACTION_SEND)
                        val uri = Uri.parse(url)
                        putExtra(Intent.EXTRA_STREAM, uri)
                        type = "image/*"
                    }
                    //转发
                    startActivity(Intent.createChooser(intent, "分享到"))
                }
                with(ViewUtils) { v.delay() }
            }
        }
        // Runs after every branch, including dismissal and ids that match no case.
        SoundPoolUtils.playClick(requireContext)
    }

    private fun createShareBitmap(): Bitmap {
        // Width comes from the whole preview, and height is the sum of its three sections. A zero
        // in either makes Bitmap.createBitmap throw, so the preview must have been laid out.
        val w = binding.clPreview.width
        val h = binding.clPreviewTop.height +
                binding.clPreviewContent.height +
                binding.clPreviewBottom.height
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Running offset: each captured section is drawn at the current top, then pushes it down
        // by its own height. For example, sections 200, 800 and 150 px tall give a 1150 px image,
        // with the content at y=200 and the bottom at y=1000. A section whose capture is null is
        // skipped without moving the offset, so later sections shift up and the unused rows stay
        // transparent.
        var top = 0f
        ViewUtils.createBitmap(binding.clPreviewTop)?.let {
            canvas.drawBitmap(it, 0f, top, null)
            top += it.height
        }
        ViewUtils.createBitmap(binding.clPreviewContent)?.let {
            canvas.drawBitmap(it, 0f, top, null)
            top += it.height
        }
        ViewUtils.createBitmap(binding.clPreviewBottom)?.let {
            canvas.drawBitmap(it, 0f, top, null)
        }
        return bitmap
    }
}
